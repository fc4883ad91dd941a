/*
 * Runs each state's inscription rule against a valid and an invalid value, in a record of type
 * 0000 or C100. It expects Sucesso for the valid value and an inconsistency with id MSG_VALIDA_IE
 * for the invalid one. The records carry no fields, so the record type is the only record data
 * that varies. Many invalid values differ from the valid one in a single digit. Several states
 * appear more than once to cover their different formats. Separate tests pin down a form that is
 * valid only in C100 and what the inconsistency holds when no record is passed.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import static br.gov.tordetra.vepxml.validador.Registros.campo;
import static br.gov.tordetra.vepxml.validador.Registros.erro;
import static br.gov.tordetra.vepxml.validador.Registros.registro;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import br.gov.tordetra.vepxml.validador.resultado.EnumTipoInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Inconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class RegraValidaIETest {

	/** Registro "0000": a IE é conferida como digitada. */
	static Arguments digitada(RegraValidaIEAbstrata regra, String valida, String invalida) {
		// Passes record type 0000 with the two values, in the order validaIE takes them.
		return arguments(regra, "0000", valida, invalida);
	}

	/** Demais registros: a IE é completada com zeros até o tamanho do campo (14). */
	static Arguments completadaComZeros(RegraValidaIEAbstrata regra, String valida, String invalida) {
		// C100 stands here for any record other than 0000.
		return arguments(regra, "C100", valida, invalida);
	}

	/**
	 * In the C100 rows, BA 12345663 pads to 00000012345663 and 112345663 to 00000112345663, so one
	 * extra leading digit makes a different number that must fail. The MG row expects the
	 * non-numeric PR426587 to be accepted.
	 */
	static Stream<Arguments> ies() {
		return Stream.of(
				digitada(new RegraValidaIEAC(), "0100482300112", "0100482300122"),
				digitada(new RegraValidaIEAL(), "240000048", "240000058"),
				digitada(new RegraValidaIEAP(), "030123459", "030123469"),
				digitada(new RegraValidaIEAP(), "030123459", "130123455"),
				digitada(new RegraValidaIEAM(), "999999990", "999999900"),
				digitada(new RegraValidaIEBA(), "12345663", "12345673"),
				digitada(new RegraValidaIEBA(), "100000306", "100000316"),
				digitada(new RegraValidaIEBA_V2(), "100000306", "100000316"),
				digitada(new RegraValidaIECE(), "060000015", "060000025"),
				digitada(new RegraValidaIEDF(), "0730000100109", "0730000100119"),
				digitada(new RegraValidaIEDF_V2(), "0730000100109", "0730000100119"),
				digitada(new RegraValidaIEES(), "999999990", "999999900"),
				digitada(new RegraValidaIEGO(), "109876547", "109876557"),
				digitada(new RegraValidaIEMA(), "120000385", "120000395"),
				digitada(new RegraValidaIEMT(), "00130000019", "00130000029"),
				digitada(new RegraValidaIEMS(), "283115947", "283115957"),
				digitada(new RegraValidaIEMG(), "0623079040081", "0623079040091"),
				digitada(new RegraValidaIEPA(), "159999995", "159999905"),
				digitada(new RegraValidaIEPA_V2(), "159999995", "159999905"),
				digitada(new RegraValidaIEPB(), "060000015", "060000025"),
				digitada(new RegraValidaIEPR(), "1234567850", "1234567860"),
				digitada(new RegraValidaIEPE(), "032141840", "032141850"),
				digitada(new RegraValidaIEPE(), "18100100000049", "18100100000059"),
				digitada(new RegraValidaIEPI(), "012345679", "012345689"),
				digitada(new RegraValidaIERJ(), "99999993", "99999903"),
				digitada(new RegraValidaIERN(), "200400401", "200400411"),
				digitada(new RegraValidaIERN(), "2000400400", "2000400410"),
				digitada(new RegraValidaIERS(), "2243658792", "2243658702"),
				digitada(new RegraValidaIERS_V2(), "2243658792", "2243658702"),
				digitada(new RegraValidaIERO(), "00000000625213", "00000000625223"),
				digitada(new RegraValidaIERR(), "240066281", "240066291"),
				digitada(new RegraValidaIESC(), "251040852", "251040862"),
				digitada(new RegraValidaIESP(), "110042490114", "110042490124"),
				digitada(new RegraValidaIESP(), "P011004243002", "P011004253002"),
				digitada(new RegraValidaIESE(), "271234563", "271234573"),
				digitada(new RegraValidaIETO(), "29010227836", "29010227846"),
				digitada(new RegraValidaIETO(), "290227836", "290227846"),
				digitada(new RegraValidaIeEsPbPiScSe(), "999999990", "999999900"),
				completadaComZeros(new RegraValidaIESP(), "110042490114", "110042491114"),
				completadaComZeros(new RegraValidaIESP(), "P011004243002", "110042490115"),
				completadaComZeros(new RegraValidaIEBA(), "12345663", "12345673"),
				completadaComZeros(new RegraValidaIEBA(), "100000306", "100000316"),
				completadaComZeros(new RegraValidaIEBA(), "12345663", "112345663"),
				completadaComZeros(new RegraValidaIEBA_V2(), "100000306", "112345663"),
				completadaComZeros(new RegraValidaIEMG(), "PR426587", "0623079040091"),
				completadaComZeros(new RegraValidaIERN(), "200400401", "200400411"),
				completadaComZeros(new RegraValidaIERN(), "2000400400", "2000400410"),
				completadaComZeros(new RegraValidaIETO(), "290227836", "290227846"),
				completadaComZeros(new RegraValidaIETO(), "29010227836", "29010227846"),
				completadaComZeros(new RegraValidaIERO(), "101625213", "101625223"));
	}

	/**
	 * The field id IE and size 14 come from Registros.campo; the record is built without fields,
	 * so getCampo on it finds nothing.
	 */
	@ParameterizedTest
	@MethodSource("ies")
	void validaIE(RegraValidaIEAbstrata regra, String tipoRegistro, String valida, String invalida) {
		assertInstanceOf(Sucesso.class, regra.validar(campo("IE", valida), registro(tipoRegistro)));
		// Every state reports the same identifier, MSG_VALIDA_IE; a Sucesso here makes
		// Registros.erro throw ClassCastException.
		assertEquals("MSG_VALIDA_IE", erro(regra.validar(campo("IE", invalida), registro(tipoRegistro))));
	}

	/**
	 * The 9-digit RO form 101625213, accepted among the C100 rows, must fail when taken as typed
	 * in a 0000 record.
	 */
	@Test
	void formaDe9DigitosDeROSoValeCompletadaComZeros() {
		assertEquals("MSG_VALIDA_IE", erro(new RegraValidaIERO().validar(campo("IE", "101625213"), registro("0000"))));
	}

	/**
	 * With a null record the inconsistency keeps its type, id, field id and value, while the
	 * record name and raw line are null and the line number is 0.
	 */
	@Test
	void semRegistroAInconsistenciaTrazSoOCampo() {
		Inconsistencia erro = (Inconsistencia) new RegraValidaIESP().validar(campo("IE", "110042490124"), null);
		// Comparing four values as one list shows every mismatch in a single failure message.
		assertEquals(List.of(EnumTipoInconsistencia.ERRO, "MSG_VALIDA_IE", "IE", "110042490124"),
				List.of(erro.getTipo(), erro.getIdentificador(), erro.getIdentificadorCampo(), erro.getValorCampo()));
		assertNull(erro.getNomeRegistro());
		assertNull(erro.getValorRegistro());
		assertEquals(0, erro.getLinhaArquivo());
	}
}
