/*
 * Rule that accepts empty values or e-mail-shaped text and reports MSG_VALIDA_EMAIL otherwise.
 * validar handles the empty case itself, then valida applies one regular expression to the
 * upper-cased text; main prints valida results for sample strings.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.resultado.FabricaInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;
import br.gov.tordetra.vepxml.validador.validadores.campo.IValidadorCampoConteudo;
import br.gov.tordetra.vepxml.validador.validadores.campo.IValidadorCampoEstrutura;

import java.util.Map;

public class RegraValidaEmail implements IValidadorCampoConteudo, IValidadorCampoEstrutura {

	@Override
	public Resultado validar(Campo campo, Registro registro) {

		String valorString = campo.getValor();

		// Empty values succeed without the pattern being tried.
		if (Campo.verificaVazio(valorString)) {
			return new Sucesso();
		}

		if (this.valida(valorString)) {
			return new Sucesso();
		}

		return FabricaInconsistencia.getSingleton().getErro("MSG_VALIDA_EMAIL", registro, campo, null);

	}

	public boolean valida(String campo) {

		// Upper-casing lets the pattern list only A-Z, and matches needs the whole string to fit:
		// a local part of letters, digits, dot, underscore, percent, plus or minus, then one @, a
		// domain part, and a final dot followed by 2 to 4 letters. "s_f@sa-df.com.br" passes with
		// "SA-DF.COM" as the domain and ".BR" as the ending; "1@2" fails for lack of that ending.
		if (campo.toUpperCase().matches("[A-Z0-9\\._%\\+\\-]+@[A-Z0-9\\.\\-]+\\.[A-Z]{2,4}")) {
			return true;
		}
		return false;
	}

	@Override
	public void parametrizar(Map<String, Object> parametros) {
	}

	public static void main(String[] args) {
		RegraValidaEmail regra = new RegraValidaEmail();
		System.out.println(regra.valida("@"));
		System.out.println(regra.valida("1@2"));
		System.out.println(regra.valida("s_f@sa-df.com.br"));
		System.out.println(regra.valida("1sf1f1sdf@"));
		System.out.println(regra.valida("@121212121212"));
		System.out.println(regra.valida("@@@@"));
		System.out.println(regra.valida("v0safd9fg@@2121212121212"));
		System.out.println(regra.valida("v0safd9fg@2121@212121212"));

	}

}
