/*
 * Validates an eleven-character NIRE by a modulo-11 check digit held in its last position. validar
 * skips values Campo.verificaVazio treats as empty and reports MSG_VALIDA_NIRE only when a filled
 * value fails; null, a wrong length or any non-digit gives false.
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

public class RegraValidaNire implements IValidadorCampoConteudo, IValidadorCampoEstrutura
{

	@Override
	public Resultado validar(Campo campo, Registro registro)
	{
		String valorString = campo.getValor();

		// Apenas valida conteudo do campo se conter um valor
		if( !Campo.verificaVazio(valorString)) 
		{
		if (!valida(valorString))
		{
			return FabricaInconsistencia.getSingleton().getErro("MSG_VALIDA_NIRE", registro, campo, null);
			}
		}
		return new Sucesso();
	}

	/**
	 * Verifica se NIRE é válido
	 * 
	 * @param nire
	 * @return
	 */
	public boolean valida(String nire)
	{
		try
		{
			// verifica tamanho
			if (nire == null || nire.length() != 11)
				return false;

			// The first character is weighted 2. The loop then walks from index 9 down to index 1
			// with weights 2 through 10, and leaves index 10 as the check digit.
			int tamanho = nire.length() - 1;
			int peso = 2;
			int soma = Integer.parseInt(Character.toString(nire.charAt(0))) * peso;

			// percorre dígitos somando e incrementando o peso
			for (; tamanho > 1; tamanho--)
			{
				soma += Integer.parseInt(Character.toString(nire.charAt(tamanho - 1))) * peso;
				peso++;
			}

			// calcula dígito verificador
			int r = soma % 11;

			int dv = 11 - r;

			// 11 - r ranges over 1..11; 10 becomes 0 and 11 becomes 1. For "10000000009", the sum
			// is 1*2 = 2, so dv = 9 and the value passes.
			if (dv == 10)
				dv = 0;
			else if (dv == 11)
				dv = 1;

			// verifica dígito verificador
			if (dv == Integer.parseInt(Character.toString(nire.charAt(nire.length() - 1))))
			{
				return true;
			}

			return false;

		}
		catch (Exception e)
		{
			return false;
		}
	}

	@Override
	public void parametrizar(Map<String, Object> parametros)
	{

	}

}
