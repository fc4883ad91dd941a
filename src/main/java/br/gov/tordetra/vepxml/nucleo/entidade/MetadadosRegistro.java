package br.gov.tordetra.vepxml.nucleo.entidade;

/**
 * Descrição de um tipo de registro, como "0000" ou "C100".
 */
public class MetadadosRegistro {

	/**
	 * Register type name that FabricaInconsistencia copies to nomeRegistro. It is distinct from
	 * Registro's numeric id.
	 */
	private String id;

	public MetadadosRegistro(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
