/*
 * Validates an 11-digit registration after UtilString.lpad with "0" to 11. The last digit must
 * equal what calcularDV derives from the first ten, weighted 3,2,9,8,7,6,5,4,3,2 and reduced by
 * the inherited truncar.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.comum.util.UtilString;

public class RegraValidaIEMT extends RegraValidaIEAbstrata {
    /**
Tamanho de 11 dígitos (10 dígitos + 1 dígito verificador (DV)).

	Módulo 11. Pesos: 3,2,9,8,7,6,5,4,3,2.


	 */

    @Override
    public boolean valida(String ie) {
	if( RegraValidaIEAbstrata.isAplicaZeroEsquerda() ) {
	    ie = ie.substring(ie.length() - 11);
	}
	ie = UtilString.lpad(ie, "0", 11);
	return ie.matches("[0-9]*") && ie.length() == 11 &&
	    ie.substring(10).equals(calcularDV(ie));
    }

    private String calcularDV (String ie)
    {
	int soma=0;
	String pesos="3298765432";
	for (int i=0; i<10; i++)
	    soma += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
	int dv = truncar(soma);
	return dv + "";
    }


}
