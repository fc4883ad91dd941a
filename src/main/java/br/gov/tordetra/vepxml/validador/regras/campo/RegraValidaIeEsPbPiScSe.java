/*
 * Keeps the last nine characters when zero padding applies, rejects eight or fewer, then defers to
 * RegraValidaIEAM.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIeEsPbPiScSe extends RegraValidaIEAM
{
	   
	@Override
	public boolean valida(String ie)
	{
		if(isAplicaZeroEsquerda())
		{
			// Considera apenas os 9 últimos dígitos
			ie = ie.substring(ie.length()-9);
		}
		
		if (ie.length() <= 8)
		{
			return false;
		}

		return super.valida(ie);
	}
}
