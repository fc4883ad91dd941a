/*
 * Rejects null and 9-character input starting with 0, then defers to the parent; in zero-left mode
 * this rules out the parent's 8-digit alternative.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIEBA_V2 extends RegraValidaIEBA {
    /**
Tamanho de 9 dígitos (7 dígitos + 2 dígitos verificadores (DV)).


     */

    @Override
    public boolean valida(String ie) {
	if( RegraValidaIEAbstrata.isAplicaZeroEsquerda() ) {
	    ie = ie.substring(ie.length()-9);
	}

	if (ie == null || (ie.length() == 9 && ie.startsWith("0"))){
	    return false;
	}
	return super.valida(ie);
    }
}
