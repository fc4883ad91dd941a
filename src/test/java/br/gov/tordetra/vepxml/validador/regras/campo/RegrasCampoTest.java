/*
 * Checks field rules from one table, plus the file-hash rule and the two date validators. For each
 * row, validaOCampo expects Sucesso for the valid value and a fully filled inconsistency for the
 * invalid one. For a blank value it expects either no inconsistency or the row's message. Rules
 * enter as method references to validar, typed by the local Regra interface.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import static br.gov.tordetra.vepxml.validador.Registros.campo;
import static br.gov.tordetra.vepxml.validador.Registros.erro;
import static br.gov.tordetra.vepxml.validador.Registros.registro;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.resultado.EnumTipoInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Inconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

class RegrasCampoTest {

	interface Regra {
		Resultado validar(Campo campo, Registro registro);
	}

	static Arguments caso(Regra regra, String valido, String invalido, String mensagem, boolean pulaVazio) {
		return arguments(regra, valido, invalido, mensagem, pulaVazio);
	}

	/**
	 * Decimals use a comma, as in 1,50 and -0,01. The date rows expect the message text Data
	 * inválida., which is the text of MSG_VALIDA_DATA.
	 */
	static Stream<Arguments> regras() {
		return Stream.of(
				caso(new RegraDigitoSuframa()::validar, "200123459", "200123458", "MSG_VALIDA_SUFRAMA", true),
				caso(new RegraDigitoChvCfeEcf()::validar, "35191211222333000181590000000000000000000069",
						"35191211222333000181590000000000000000000068", "MSG_VALIDA_CHV_CFE_E_ECF", true),
				caso(new RegraMaiorZero()::validar, "1,50", "0", "MSG_MAIOR_ZERO", true),
				caso(new RegraMaiorIgualZero()::validar, "0", "-0,01", "MSG_MAIOR_IGUAL_ZERO", true),
				caso(new RegraValidaEmail()::validar, "fulano_1@empresa-x.com.br", "fulano@empresa", "MSG_VALIDA_EMAIL", true),
				caso(new RegraValidaIdBacen()::validar, "Z1234567", "A1234567", "MSG_VALIDA_ID_BACEN", false),
				caso(new RegraValidaIdCvm()::validar, "12343", "12344", "MSG_VALIDA_ID_CVM", false),
				caso(new RegraValidaIdSusep()::validar, "12343", "12344", "MSG_VALIDA_ID_SUSEP", false),
				caso(new RegraValidaNire()::validar, "35300123450", "35300123451", "MSG_VALIDA_NIRE", true),
				caso(new RegraValidaTelefoneFax()::validar, "11933334444", "33334444", "MSG_VALIDA_TEL_FAX", true),
				caso(new ValidadorDataMesAno()::validar, "122020", "132020", "Data inválida.", true),
				caso(new ValidadorDataV1()::validar, "29022020", "29022021", "Data inválida.", true));
	}

	@ParameterizedTest
	@MethodSource("regras")
	void validaOCampo(Regra regra, String valido, String invalido, String mensagem, boolean pulaVazio) {
		Campo campo = campo("VL", invalido);
		// Only this record contains the field it checks; the valid and blank values go into
		// records with no fields.
		Inconsistencia erro = (Inconsistencia) regra.validar(campo, registro("C190", campo));

		assertInstanceOf(Sucesso.class, regra.validar(campo("VL", valido), registro("C190")));
		// 10, C190, |C190| and 20 are the record id, type, raw line and file line that
		// Registros.registro sets.
		assertEquals(List.of(EnumTipoInconsistencia.ERRO, mensagem, "VL", invalido, 10L, "C190", "|C190|", 20),
				List.of(erro.getTipo(), erro.getIdentificador(), erro.getIdentificadorCampo(), erro.getValorCampo(),
						erro.getIdRegistro(), erro.getNomeRegistro(), erro.getValorRegistro(), erro.getLinhaArquivo()));
		Resultado vazio = regra.validar(campo("VL", " "), registro("C190"));
		// pulaVazio true expects null, so a blank must not give an Inconsistencia. False expects
		// the row's message, as in the IdBacen, IdCvm and IdSusep rows.
		assertEquals(pulaVazio ? null : mensagem, vazio instanceof Inconsistencia ? erro(vazio) : null);
	}

	/**
	 * The rule gets the field holding the path. HASH_RTF in the same record holds the expected
	 * hash, in the 40-digit uppercase hex form that geraHashSHA1 returns.
	 */
	@Test
	void comparaOHashDoArquivoComOInformadoNoRegistro(@TempDir Path pasta) throws Exception {
		Path arquivo = Files.writeString(pasta.resolve("relatorio.rtf"), "abc");
		Campo caminho = campo("ARQ_RTF", arquivo.toString());
		Registro registro = registro("0000", caminho, campo("HASH_RTF", "A9993E364706816ABA3E25717850C26C9CD0D89D"));

		assertInstanceOf(Sucesso.class, new RegraValidaHashArquivo().validar(caminho, registro));
		// One changed byte, with the record unchanged, must now be reported.
		Files.writeString(arquivo, "abd");
		assertEquals("MSG_VALIDA_HASH_ARQUIVO", erro(new RegraValidaHashArquivo().validar(caminho, registro)));
	}

	/**
	 * Dates are DDMMAAAA: 2000 is a leap year and 1900 is not, April has 30 days, and day 00 or
	 * letters fail.
	 */
	@ParameterizedTest
	@CsvSource({ "29022000, true", "29021900, false", "31042020, false", "00012020, false", "010120AA, false" })
	void validaDiaMesEAnoBissexto(String data, boolean valida) {
		assertEquals(valida, new ValidadorDataV1().validar(campo("DT", data), registro("C100")) instanceof Sucesso);
	}

	@Test
	void apontaAnoZeradoSoNaDataDeAnoZero() {
		ValidadorDataV1 validador = new ValidadorDataV1();
		// Year 0000 gets its own message; an impossible day in an ordinary year gets the generic
		// text.
		assertEquals("Ano da data não pode ser zero.", erro(validador.validar(campo("DT", "01010000"), registro("C100"))));
		assertEquals("Data inválida.", erro(validador.validar(campo("DT", "31042026"), registro("C100"))));
	}

	@ParameterizedTest
	@CsvSource({ "12202", "1A2020" })
	void apontaMesAnoForaDoFormato(String data) {
		// Five characters, or a letter in the month, give a format id, unlike month 13 in the
		// table, which gets Data inválida.
		assertEquals("MSG_VALIDA_DATA_FORMATO_MMAAAA", erro(new ValidadorDataMesAno().validar(campo("DT", data), registro("C100"))));
	}
}
