/*
 * Mutable holder for one reported problem. FabricaInconsistencia fills it through the setters, and
 * callers tell it apart from Sucesso with instanceof on the shared Resultado type.
 */
package br.gov.tordetra.vepxml.validador.resultado;

/**
 * Inconsistência encontrada num campo de um registro.
 */
public class Inconsistencia implements Resultado {

	private EnumTipoInconsistencia tipo;
	/**
	 * Primitive, so it reads 0 when no record was given.
	 */
	private long idRegistro;
	/**
	 * Message id or text naming the broken rule, such as MSG_VALIDA_IE.
	 */
	private String identificador;
	private String identificadorCampo;
	/**
	 * Record type id, such as C100, taken from the record's metadata.
	 */
	private String nomeRegistro;
	private String valorCampo;
	/**
	 * Null when the rule gives no expected value.
	 */
	private String valorEsperado;
	/**
	 * Raw text of the record's line as read.
	 */
	private String valorRegistro;
	/**
	 * File line number of the record; 0 when no record was given.
	 */
	private int linhaArquivo;

	public EnumTipoInconsistencia getTipo() {
		return tipo;
	}

	public void setTipo(EnumTipoInconsistencia tipo) {
		this.tipo = tipo;
	}

	public long getIdRegistro() {
		return idRegistro;
	}

	public void setIdRegistro(long idRegistro) {
		this.idRegistro = idRegistro;
	}

	public String getIdentificador() {
		return identificador;
	}

	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}

	public String getIdentificadorCampo() {
		return identificadorCampo;
	}

	public void setIdentificadorCampo(String identificadorCampo) {
		this.identificadorCampo = identificadorCampo;
	}

	public String getNomeRegistro() {
		return nomeRegistro;
	}

	public void setNomeRegistro(String nomeRegistro) {
		this.nomeRegistro = nomeRegistro;
	}

	public String getValorCampo() {
		return valorCampo;
	}

	public void setValorCampo(String valorCampo) {
		this.valorCampo = valorCampo;
	}

	public String getValorEsperado() {
		return valorEsperado;
	}

	public void setValorEsperado(String valorEsperado) {
		this.valorEsperado = valorEsperado;
	}

	public String getValorRegistro() {
		return valorRegistro;
	}

	public void setValorRegistro(String valorRegistro) {
		this.valorRegistro = valorRegistro;
	}

	public int getLinhaArquivo() {
		return linhaArquivo;
	}

	public void setLinhaArquivo(int linhaArquivo) {
		this.linhaArquivo = linhaArquivo;
	}
}
