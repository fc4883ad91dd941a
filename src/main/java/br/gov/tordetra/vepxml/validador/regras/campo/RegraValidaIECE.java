package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.comum.util.UtilString;

public class RegraValidaIECE extends RegraValidaIEAM {
    /**
Tamanho de 9 dígitos (8 dígitos + 1 DV).

	Módulo 11. Pesos: 9,8,7,6,5,4,3,2.

	 */

    @Override
    public boolean valida(String ie) {
	// Left-pads with zeros to nine characters before the inherited check.
	return super.valida(UtilString.lpad(ie, "0", 9));
    }
}
