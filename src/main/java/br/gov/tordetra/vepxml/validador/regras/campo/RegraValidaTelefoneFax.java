/*
 * Accepts a phone or fax value by length alone, ten or eleven characters, with no check on which
 * characters they are. Empty values pass, and any other length becomes an MSG_VALIDA_TEL_FAX
 * error.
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

public class RegraValidaTelefoneFax implements IValidadorCampoConteudo, IValidadorCampoEstrutura
{

	@Override
	public Resultado validar(Campo campo, Registro registro)
	{
		String valorString = campo.getValor();

		// Os campos opcionais dos registros são validados apenas se informados.
		
		if(Campo.verificaVazio(valorString))
			return new Sucesso();

		if (valida(valorString))
		{
			return new Sucesso();
		}

		return FabricaInconsistencia.getSingleton().getErro("MSG_VALIDA_TEL_FAX", registro, campo, null);

	}


	/**
	 * valida calls length() directly, so a null argument throws NullPointerException; validar
	 * calls it only for values that Campo.verificaVazio did not treat as empty.
	 */
	public boolean valida(String telFax)
	{
		if (telFax.length() != 10 && telFax.length() != 11)
			return false;
		return true;
	}

	@Override
	public void parametrizar(Map<String, Object> parametros)
	{

	}

}
