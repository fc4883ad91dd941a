/*
 * Checks that a field value is a Bacen identifier: exactly eight characters, a first character of
 * Z in either case, and seven characters after it that match digits only. validar turns the
 * boolean from valida into a Sucesso or an MSG_VALIDA_ID_BACEN error.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.resultado.FabricaInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;
import br.gov.tordetra.vepxml.validador.validadores.campo.IValidadorCampoConteudo;

import java.util.Map;

public class RegraValidaIdBacen implements IValidadorCampoConteudo 
{

	@Override
	public Resultado validar(Campo campo, Registro registro) 
	{
		   String valorString = campo.getValor();
		    
		    if (valida(valorString) )
		    {
		    	return new Sucesso();
		    }
		    
		    return FabricaInconsistencia.getSingleton().getErro("MSG_VALIDA_ID_BACEN", registro, campo, null);
	}
	
	/**
	 * Verifica se id bacen é valido
	 * @param bacen
	 * @return
	 */
	public boolean valida(String bacen)
	{
		// Null or any length other than eight returns false before any indexing, so charAt(0)
		// cannot fail; upper-casing means "z1234567" passes just like "Z1234567".
		try
		{
			// verifica tamanho
			if (bacen == null || bacen.length() != 8) return false;
			
			// verifica primeiro caracter
			if (bacen.toUpperCase().charAt(0) != 'Z') return false;
			
			// verifica restante
			String restante = bacen.substring(1);
			
			// verifica se são numeros
			if(restante.matches("[0-9]*"))
			{
				return true;
			}
			
			return false;
		}
		catch(Exception e)
		{
			// id informado não possui os dígitos necessários
			return false;
		}
	}

	@Override
	public void parametrizar(Map<String, Object> parametros)
	{
		
	}

}
