package br.gov.tordetra.vepxml.nucleo.entidade;

/**
 * Registro lido de uma linha do arquivo, com os seus campos.
 */
public class Registro {

	private MetadadosRegistro metadadosRegistro;
	private long id;
	private int numeroLinhaArquivo;
	private String linhaLida;
	private Campo[] campos;

	public Registro(MetadadosRegistro metadadosRegistro, long id, int numeroLinhaArquivo, String linhaLida, Campo... campos) {
		this.metadadosRegistro = metadadosRegistro;
		this.id = id;
		this.numeroLinhaArquivo = numeroLinhaArquivo;
		this.linhaLida = linhaLida;
		// The array is kept as passed, not copied. Passing no fields gives an empty array.
		this.campos = campos;
	}

	public MetadadosRegistro getMetadadosRegistro() {
		return metadadosRegistro;
	}

	public long getId() {
		return id;
	}

	public int getNumeroLinhaArquivo() {
		return numeroLinhaArquivo;
	}

	public String getLinhaLida() {
		return linhaLida;
	}

	/**
	 * @return o campo com o identificador informado, ou null se o registro não o tiver.
	 */
	public Campo getCampo(String id) {
		// Linear scan. With duplicate ids the first field wins, and a null id never matches.
		for (Campo campo : campos) {
			if (campo.getID().equals(id)) {
				return campo;
			}
		}
		return null;
	}
}
