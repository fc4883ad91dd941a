/*
 * Checks a five-character SUSEP identifier: the first four digits are weighted 5, 4, 3 and 2, and
 * the fifth must equal the check digit derived from that sum. validar maps the result to Sucesso
 * or an MSG_VALIDA_ID_SUSEP error; null, a wrong length or any non-digit yields false.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.resultado.FabricaInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;
import br.gov.tordetra.vepxml.validador.validadores.campo.IValidadorCampoConteudo;

import java.util.Map;

public class RegraValidaIdSusep implements IValidadorCampoConteudo 
{
	
	@Override
	public Resultado validar(Campo campo, Registro registro) 
	{
		   String valorString = campo.getValor();
		    
		    if (valida(valorString))
		    {
		    	return new Sucesso();
		    }
		    
		    return FabricaInconsistencia.getSingleton().getErro("MSG_VALIDA_ID_SUSEP", registro, campo, null);
	}
	
	/**
	 * Verifica se a identificação da susep informada é valido
	 * @param susep
	 * @return
	 */
	public boolean valida(String susep)
	{
		try
		{	
			// verifica tamanho
			if (susep == null || susep.length() != 5) return false;
			int w = Integer.parseInt(Character.toString(susep.charAt(0)));
			int x = Integer.parseInt(Character.toString(susep.charAt(1)));
			int y = Integer.parseInt(Character.toString(susep.charAt(2)));
			int z = Integer.parseInt(Character.toString(susep.charAt(3)));
			
			// For "12343", the sum is 1*5 + 2*4 + 3*3 + 4*2 = 30; 30 % 11 = 8, and 11 - 8 gives a
			// check digit of 3, which matches.
			int soma = (w*5) + (x*4) + (y*3) + (z*2);
			
			// calcula dígito verificador
			int r = soma % 11;
			
			int dv;
			
			// Remainder 1 gives 0 and remainder 0 gives 1, the reverse of the CVM rule; remainders
			// 2..10 give 11 - r, which is 9..1.
			if(r == 1)
			{
				dv = 0;
			}
			else if(r == 0)
			{
				dv = 1;
			}
			else
			{
				dv = 11 - r;
			}
			
			// verifica dígito verificador
			if(dv == 
			Integer.parseInt(Character.toString(susep.charAt(4))))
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
