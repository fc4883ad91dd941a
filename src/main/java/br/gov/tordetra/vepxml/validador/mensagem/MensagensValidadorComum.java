/*
 * Enum of validation messages, each pairing a numeric id with a text that may hold MessageFormat
 * placeholders such as {0}, plus an optional summary text. Rules refer to a message by its
 * constant name, as RegraValidaIEAbstrata does with MSG_VALIDA_IE.name(). The parametrised lookups
 * fill placeholders from a list, in list order.
 */
package br.gov.tordetra.vepxml.validador.mensagem;

import br.gov.tordetra.vepxml.nucleo.mensagem.IProvedorMensagensVep;

import java.text.MessageFormat;
import java.util.List;

public enum MensagensValidadorComum implements IProvedorMensagensVep {
	MSG_VALIDA_IE(36, "Inscrição Estadual inválida."),
	MSG_MAIOR_ZERO(56, "Valor informado deve ser maior que zero."),
	MSG_VALIDA_SUFRAMA(133, "Inscrição SUFRAMA inválida."),
	MSG_BLOCO_COM_MOVIMENTO(23, "Registro de abertura do bloco informa que o bloco tem movimento, no entanto nenhum registro foi informado no bloco."),
	MSG_BLOCO_SEM_MOVIMENTO(22, "Registro de abertura do bloco informa que o bloco não tem movimento, no entanto registros foram informados no bloco."),
	MSG_CAMPO_OBRIGATORIO_IMPORTACAO(3, "Campo de preenchimento obrigatório."),
	MSG_DUPLICIDADE_NO_REGISTRO(32, "Duplicidade de ocorrência da chave {0}."),
	MSG_EXISTENCIA_POR_MODELO(26,"O registro não deve ser informado para o modelo de documento do \"Registro Pai\"."),
	MSG_QTD_LIN_ARQUIVO(21,"Quantidade de registros da escrituração informada pela empresa não confere com a calculada pelo sistema."),
	MSG_QTD_REG_BLC(19,"Quantidade total de linhas informada para o registro não confere com a calculada pelo sistema."),
	/**
	 * Only constant built with a summary text; for every other constant _mensagemResumo stays
	 * null.
	 */
	MSG_QTD_REG_BLC_OBRIGATORIO(20,"É necessário totalizar os registros do tipo {0} no bloco 9.", "É necessário totalizar os registros no bloco 9."),
	MSG_VALORES_VALIDOS_IMPORTACAO(9,"O campo possui um valor diferente de seus valores válidos."), 
	MSG_VALIDA_TEL_FAX(14,"Telefone ou fax inválido"),
	MSG_VALIDA_SITUACAO_PARA_NFE(69,"Os códigos de situação iguais a \"04\" e \"05\" somente poderão ser utilizados para Nf-e de emissão própria.");
	
	private int _id;
	private String _mensagem;
	private String _mensagemResumo;

	private MensagensValidadorComum(int identificador, String mensagem) {
		this(identificador, mensagem, null);
	}
	private MensagensValidadorComum(int identificador, String mensagem, String mensagemResumo) {
		_id = identificador;
		_mensagem = mensagem;
		_mensagemResumo = mensagemResumo;
	}

	@Override
	public String getMensagem() {
		return _mensagem;
	}
	
	@Override
	public String getMensagem(List<String> parametrosMensagem) {
		// Placeholders are filled by position: the list ["C100"] turns "Duplicidade de ocorrência
		// da chave {0}." into "Duplicidade de ocorrência da chave C100.". A null list throws
		// NullPointerException at toArray, and MessageFormat treats single quotes in a template as
		// escapes.
		return MessageFormat.format(_mensagem, parametrosMensagem.toArray());
	}

	@Override
	public int getId() {
		return _id;
	}

	@Override
	public String getMensagem(String id, List<String> parametrosMensagem) {
		// Does not use this constant's own text: valueOf resolves id to the constant with that
		// name and formats it, so an id matching no constant throws IllegalArgumentException.
		return valueOf(id).getMensagem(parametrosMensagem);
	}

	@Override
	public String getMensagemResumo(String id, List<String> parametros) {
		// Returns this constant's summary whatever id and parametros are, without formatting; it
		// is null for every constant except MSG_QTD_REG_BLC_OBRIGATORIO.
		return _mensagemResumo;
	}

}
