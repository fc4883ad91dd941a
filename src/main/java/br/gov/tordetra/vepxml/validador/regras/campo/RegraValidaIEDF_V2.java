package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIEDF_V2 extends RegraValidaIEDF {
    /**
Tamanho fixo de 13 dígitos, no formato XXXXXXXXXXXXX (sem prefixo fixo).


     */

    @Override
    protected String getPrefixo() {
	// Replaces the parent's 07 prefix for the thirteen-digit format described above.
	return "";
    }
}
