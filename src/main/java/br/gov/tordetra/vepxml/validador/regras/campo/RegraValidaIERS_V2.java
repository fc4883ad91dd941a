/*
 * Requires exactly 10 characters before the parent check, so the parent's padding of 8- or 9-digit
 * input never applies.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIERS_V2 extends RegraValidaIERS {
    @Override
    public boolean valida(String ie) {
	if( RegraValidaIEAbstrata.isAplicaZeroEsquerda() ) {
	    ie = ie.substring(ie.length()-10);
	}

	if (ie.length() != 10){
	    return false;
	}
	return super.valida(ie);
    }
}
