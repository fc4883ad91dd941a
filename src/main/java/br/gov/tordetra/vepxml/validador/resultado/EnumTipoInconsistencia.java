/*
 * Kinds of inconsistency; ERRO is the one FabricaInconsistencia assigns.
 */
package br.gov.tordetra.vepxml.validador.resultado;

public enum EnumTipoInconsistencia {
	ERRO
}
