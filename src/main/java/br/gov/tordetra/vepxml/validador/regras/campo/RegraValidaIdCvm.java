/*
 * Validates a CVM process number by a modulo-11 check digit computed over every character except
 * the last, which must equal it. validar wraps the result as Sucesso or an MSG_VALIDA_ID_CVM
 * error; null, empty or any non-digit character ends in false.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.resultado.FabricaInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;
import br.gov.tordetra.vepxml.validador.validadores.campo.IValidadorCampoConteudo;

import java.util.Map;

public class RegraValidaIdCvm implements IValidadorCampoConteudo 
{
	
	@Override
	public Resultado validar(Campo campo, Registro registro) 
	{
		   String valorString = campo.getValor();
		    
		    if (valida(valorString))
		    {
		    	return new Sucesso();
		    }
		    
		    return FabricaInconsistencia.getSingleton().getErro("MSG_VALIDA_ID_CVM", registro, campo, null);
	}

	/**
	 * Verifica se número de processo na CVM é válido
	 * @param cvm
	 * @return
	 */
	public boolean valida(String cvm)
	{
		try
		{	
			// verifica se foi informado
			if (cvm == null) return false;
			
			int tamanho = cvm.length() -1;
			
			int soma = 0;
			int peso = 2;
			
			// percorre dígitos somando e incrementando o peso
			for(  ; tamanho > 0; tamanho--)
			{
				soma += Integer.parseInt(Character.toString(cvm.charAt(tamanho -1)))  * peso;
				peso++;
			}
			
			// calcula dígito verificador
			int r = soma % 11;
			
			int dv;
			
			// Remainders 0 and 1 both give digit 0, and any other remainder gives 11 - r, so dv
			// always stays within 0..9.
			if(r < 2)
			{
				dv = 0;
			}
			else
			{
				dv = 11 - r;
			}
			
			// verifica dígito verificador
			if(dv == 
			Integer.parseInt(Character.toString(cvm.charAt(cvm.length() -1))))
			{
				return true;
			}
			
			return false;
			
		}
		catch(Exception e)
		{
			return false;
		}
	}

	@Override
	public void parametrizar(Map<String, Object> parametros) 
	{
		
	}
		

}
