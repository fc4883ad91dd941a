/*
 * Builds ERRO-type Inconsistencia objects from a field and, when present, its record, through one
 * eagerly created shared instance.
 */
package br.gov.tordetra.vepxml.validador.resultado;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;

/**
 * Cria as inconsistências apontadas pelas regras.
 */
public class FabricaInconsistencia {

	private static final FabricaInconsistencia singleton = new FabricaInconsistencia();

	public static FabricaInconsistencia getSingleton() {
		return singleton;
	}

	/**
	 * Erro no campo do registro; sem registro, só os valores do campo são preenchidos.
	 */
	public Inconsistencia getErro(String identificador, Registro registro, Campo campo, String valorEsperado) {
		Inconsistencia erro = new Inconsistencia();
		erro.setTipo(EnumTipoInconsistencia.ERRO);
		erro.setIdentificador(identificador);
		// The field is required: a null campo throws NullPointerException here.
		erro.setIdentificadorCampo(campo.getID());
		erro.setValorCampo(campo.getValor());
		// valorEsperado may be null, as ValidadorCPF passes.
		erro.setValorEsperado(valorEsperado);
		// Without a record, idRegistro and linhaArquivo stay 0, and the record name and raw line
		// stay null.
		if (registro != null) {
			erro.setIdRegistro(registro.getId());
			erro.setNomeRegistro(registro.getMetadadosRegistro().getId());
			erro.setValorRegistro(registro.getLinhaLida());
			erro.setLinhaArquivo(registro.getNumeroLinhaArquivo());
		}
		return erro;
	}
}
