/*
 * Base for IE rules: validar decides whether to left-pad the value with zeros to the field size,
 * then hands it to the subclass valida and reports MSG_VALIDA_IE on failure. The padding decision
 * travels through the static aplicaZeroEsquerda flag, which subclasses read inside valida, so
 * validar must set it before calling valida.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.comum.util.UtilString;
import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.mensagem.MensagensValidadorComum;
import br.gov.tordetra.vepxml.validador.resultado.FabricaInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;

/**
 * Regra abstrata para validação de uma IE.
 */
public abstract class RegraValidaIEAbstrata extends RegraValidacaoAbstrata {
	
	/**
	 * Static, so a single value is shared by all IE rules; validar resets and sets it on each call
	 * before valida reads it.
	 */
	public static boolean aplicaZeroEsquerda = false;

	@Override
	public Resultado validar(Campo campo, Registro registro) {

		String ie = campo.getValor();
		
		// Reset first, so a null registro leaves padding off instead of keeping the previous
		// call's setting.
		setAplicaZeroEsquerda(false);
		if(null != registro){
			// Padding applies only when the record id is not "0000" and the value has fewer than
			// 14 characters; ie must be non-null here, since length is called on it.
			setAplicaZeroEsquerda((!registro.getMetadadosRegistro().getId().equals("0000") && (ie.length()<14)));
		}
		
		// Pads to the size from the field's metadata before valida runs.
		ie = isAplicaZeroEsquerda()? UtilString.lpad(ie, "0", campo.getMetadadosCampo().getTamanho()) : ie;
		
		if (valida(ie)) {
			return new Sucesso();
		}else {
			return FabricaInconsistencia.getSingleton().getErro(MensagensValidadorComum.MSG_VALIDA_IE.name(), registro, campo, null);
		}

	}
	
	/**
	 * Faz a validação da regra propriamente dita.
	 */
	public abstract boolean valida(String ie);

	
	/**
	 * @return the aplicaZeroEsquerda
	 */
	public static boolean isAplicaZeroEsquerda() {
		return aplicaZeroEsquerda;
	}

	/**
	 * @param aplicaZeroEsquerda the aplicaZeroEsquerda to set
	 */
	public static void setAplicaZeroEsquerda(boolean aplicaZeroEsquerda) {
		RegraValidaIEAbstrata.aplicaZeroEsquerda = aplicaZeroEsquerda;
	}

}
