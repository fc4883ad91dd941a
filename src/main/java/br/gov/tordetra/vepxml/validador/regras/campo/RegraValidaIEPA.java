package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIEPA extends RegraValidaIEAL {
    /**
Tamanho de 9 dígitos iniciando em 15. (7 dígitos do contribuinte + 1 dígito
	dígito verificador). Os DVs são calculados através do módulo 11 com pesos
	9,8,7,6,5,4,3,2.


	 */

    @Override
    protected String getPrefixo() {
	// Fixed prefix handed to the inherited RegraValidaIEAL check.
	return "15";
    }


}
