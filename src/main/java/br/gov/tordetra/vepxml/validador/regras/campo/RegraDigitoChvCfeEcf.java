/*
 * Field rule that accepts a 44-digit key whose last two digits are modulus-11 check digits; empty
 * values pass, and any other failure becomes the MSG_VALIDA_CHV_CFE_E_ECF inconsistency. validar
 * delegates to valida, which calls modulo11 twice: first over the 42 leading digits, then over 43
 * digits that include the first check digit.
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

public class RegraDigitoChvCfeEcf implements IValidadorCampoEstrutura, IValidadorCampoConteudo {

	@Override
	public Resultado validar(Campo campo, Registro registro) {
		// Empty values succeed before any digit check runs.
		if (Campo.verificaVazio(campo.getValor())) {
			return new Sucesso();
		}

		String chvCfe = campo.getValor();
		if (this.valida(chvCfe)) {
			return new Sucesso();
		} else {
			return FabricaInconsistencia.getSingleton().getErro("MSG_VALIDA_CHV_CFE_E_ECF", registro, campo, null);
		}
	}

	public boolean valida(String chvCfe) {
		// Any exception raised during the check is turned into false.
		try {
			if (chvCfe == null || chvCfe.length() != 44 || !chvCfe.matches("[0-9]*")) {
				return false;
			}
			int dv1 = this.modulo11(chvCfe.substring(0, chvCfe.length() - 2));
			if (dv1 != Character.getNumericValue(chvCfe.charAt(chvCfe.length() - 2))) {
				return false;
			}

			// The second digit is computed over 43 characters, so it also depends on the first
			// check digit.
			int dv2 = this.modulo11(chvCfe.substring(0, chvCfe.length() - 1));
			if (dv2 != Character.getNumericValue(chvCfe.charAt(chvCfe.length() - 1))) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Weights run from 2 at the rightmost character leftwards, restarting at 2 after 9, and the
	 * result is (sum*10)%11%10, so a remainder of 10 maps to 0. For example, "12" gives 2*2+1*3 =
	 * 7, then 70%11 = 4, so the digit is 4.
	 */
	public int modulo11(String numero) {
		int tamanho = numero.length();  
		int peso = 2;  
		int soma = Integer.parseInt(Character.toString(numero.charAt(tamanho - 1))) * peso;  
		while (tamanho > 1) {  
		    tamanho--;  
		    if (++peso == 10)peso = 2;  
		    soma += Integer.parseInt(Character.toString(numero.charAt(tamanho - 1))) * peso;  
		} 
		return ((soma * 10) % 11 % 10);
		  
	}

	@Override
	public void parametrizar(Map<String, Object> parametros) {
	}
	
		
	public static void main(String[] args) {
		RegraDigitoChvCfeEcf r = new RegraDigitoChvCfeEcf();
		r.valida("26153394");
	}
	
}
