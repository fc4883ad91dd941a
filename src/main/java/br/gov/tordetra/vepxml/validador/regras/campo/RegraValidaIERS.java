/*
 * Validates a 10-digit registration whose last digit must equal calcularDV over the first nine
 * digits, weighted 2,9,8,7,6,5,4,3,2 and reduced by the inherited truncar.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.comum.util.UtilString;

public class RegraValidaIERS extends RegraValidaIEAbstrata {
    /**
	Tamanho de 10 dígitos (9 dígitos + 1 DV). Inscrições com 8 ou 9 dígitos
	são completadas com zeros à esquerda.

	Pesos: 2,9,8,7,6,5,4,3,2.

	 */

	@Override
	public boolean valida(String ie) {
		if (RegraValidaIEAbstrata.isAplicaZeroEsquerda()) {
			ie = ie.substring(ie.length() - 10);
		}

		int tamanho = ie.length();
		// Only 8 or 9 characters are padded to 10 with UtilString.lpad; other lengths keep their
		// size, so anything but 10 fails below.
		if (tamanho == 8 || tamanho == 9)
			ie = UtilString.lpad(ie, "0", 10);

		return ie.matches("[0-9]*") && ie.length() == 10
				&& ie.substring(9).equals(calcularDV(ie));
	}

    private String calcularDV (String ie)
    {
	int soma=0;
	String pesos="298765432";
	for (int i=0; i<9; i++)
	    soma += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
	int dv = truncar(soma);
	return dv + "";
    }


}
