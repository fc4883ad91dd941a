/*
 * Content rule that passes empty values and numbers at or above zero, and reports
 * MSG_MAIOR_IGUAL_ZERO otherwise. parametrizar accepts no settings.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.resultado.FabricaInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;
import br.gov.tordetra.vepxml.validador.validadores.campo.IValidadorCampoConteudo;

import java.math.BigDecimal;
import java.util.Map;

public class RegraMaiorIgualZero implements IValidadorCampoConteudo {

	/**
	 * Keeps the number parsed by the latest valida call.
	 */
	private BigDecimal valor;

	@Override
	public Resultado validar(Campo campo, Registro registro) {
		String valorString = campo.getValor();

		if (this.valida(valorString)) {
			return new Sucesso();
		}
		return FabricaInconsistencia.getSingleton().getErro("MSG_MAIOR_IGUAL_ZERO", registro, campo, null);
	}

	public boolean valida(String campo) {
		if (Campo.verificaVazio(campo)) {
			return true;
		}

		// Every comma is turned into a point, so "-0,5" parses as -0.5 and fails. Text that is not
		// a number makes BigDecimal throw NumberFormatException out of valida.
		this.valor = new BigDecimal(campo.replace(",", "."));
		// compareTo ignores scale, so "0,00" counts as zero and passes.
		if (this.valor.compareTo(BigDecimal.ZERO) < 0) {
			return false;
		}
		return true;
	}

	@Override
	public void parametrizar(Map<String, Object> parametros) {

	}

}
