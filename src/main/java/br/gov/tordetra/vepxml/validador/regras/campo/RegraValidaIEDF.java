package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIEDF extends RegraValidaIEAC {
    /**
Tamanho de 13 dígitos, no formato 07XXXXXXXXXXX (dois dígitos fixos = 07,
	onze dígitos numéricos + DVs).

	Módulo 11. Pesos:

	DV1: 4,3,2,9,8,7,6,5,4,3,2.
	DV2: 5,4,3,2,9,8,7,6,5,4,3,2.

	 */

    @Override
    protected String getPrefixo() {
	// Fixed prefix handed to the inherited RegraValidaIEAC check.
	return "07";
    }
}
