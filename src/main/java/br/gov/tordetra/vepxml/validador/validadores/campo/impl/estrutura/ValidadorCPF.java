/*
 * Checks a numeric identifier whose last two digits must match check digits computed with a weight
 * table. ValidadorCNPJ reuses the routine by overriding only the weights and the message id.
 */
package br.gov.tordetra.vepxml.validador.validadores.campo.impl.estrutura;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.regras.campo.RegraValidacaoAbstrata;
import br.gov.tordetra.vepxml.validador.resultado.FabricaInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;
import br.gov.tordetra.vepxml.validador.validadores.campo.IValidadorCampoEstrutura;

/**
 * Valida o CPF: 11 dígitos, os dois últimos verificadores (módulo 11).
 */
public class ValidadorCPF extends RegraValidacaoAbstrata implements IValidadorCampoEstrutura {

	@Override
	public Resultado validar(Campo campo, Registro registro) {
		if (valida(campo.getValor())) {
			return new Sucesso();
		}
		return FabricaInconsistencia.getSingleton().getErro(getIdMsg(), registro, campo, null);
	}

	/**
	 * O primeiro DV é calculado com os pesos a partir do segundo, o segundo DV com todos os pesos.
	 */
	public boolean valida(String ni) {
		int[] pesos = getPesos();
		// Ten weights demand exactly 11 digits, and thirteen demand 14.
		if (!ni.matches("[0-9]{" + (pesos.length + 1) + "}")) {
			return false;
		}
		// For 52998224725, dv=1 weights digits 0..8 by 10..2, summing to 295, and truncar's result
		// must equal digit 9 (2). dv=0 weights digits 0..9 by 11..2, summing to 347, against digit
		// 10 (5).
		for (int dv = 1; dv >= 0; dv--) {
			int soma = 0;
			for (int i = dv; i < pesos.length; i++) {
				soma += (ni.charAt(i - dv) - '0') * pesos[i];
			}
			if (truncar(soma) != ni.charAt(pesos.length - dv) - '0') {
				return false;
			}
		}
		return true;
	}

	protected int[] getPesos() {
		return new int[] { 11, 10, 9, 8, 7, 6, 5, 4, 3, 2 };
	}

	protected String getIdMsg() {
		return "MSG_VALIDA_CPF";
	}
}
