/*
 * Field rule for a nine-digit value whose last digit is a check digit over the first eight,
 * weighted 9 down to 2. Empty values pass, and failures report MSG_VALIDA_SUFRAMA; the weighted
 * sum is mapped to a digit by truncar, inherited from RegraValidacaoAbstrata.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.resultado.FabricaInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;

public class RegraDigitoSuframa extends RegraValidacaoAbstrata {

	@Override
	public Resultado validar(Campo campo, Registro registro) {
		String valorString = campo.getValor();

		if (this.valida(valorString)) {
			return new Sucesso();
		}
		return FabricaInconsistencia.getSingleton().getErro("MSG_VALIDA_SUFRAMA", registro, campo, null);
	}

	private boolean valida(String suframa) {

		if (Campo.verificaVazio(suframa)) {
			return true;
		}

		// matches and length are evaluated first, so calcularDV only ever receives nine ASCII
		// digits.
		return suframa.matches("[0-9]*") && (suframa.length() == 9)
				&& suframa.substring(8).equals(calcularDV(suframa));
	}

	private String calcularDV(String suframa) {

		int soma = 0;
		// i is both the weight and the position: i=9 reads index 0 and i=2 reads index 7.
		for (int i = 9; i >= 2; i--) {
			int digito = suframa.charAt(9 - i) - '0';
			soma += i * digito;
		}
		int dv = truncar(soma);
		return "" + dv;
	}
}
