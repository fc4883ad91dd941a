package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIEMA extends RegraValidaIEAL {
    /**
Tamanho de 9 dígitos. Iniciando com o digito "12" combinado em 2 partes.

	Modulo 11. Pesos: 8,7,6,5,4,3,2.
	DV2 Pesos: 9,8,7,6,5,4,3,2.

	 */

    @Override
    protected String getPrefixo() {
	return "12";
    }
}
