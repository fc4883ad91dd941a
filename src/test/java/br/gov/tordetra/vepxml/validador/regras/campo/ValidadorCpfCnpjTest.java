/*
 * Tests one validator for both CPF and CNPJ, built by a Guice injector with no modules, checking
 * each value in a field-less 0150 record.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import static br.gov.tordetra.vepxml.validador.Registros.campo;
import static br.gov.tordetra.vepxml.validador.Registros.erro;
import static br.gov.tordetra.vepxml.validador.Registros.registro;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;

import com.google.inject.Guice;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ValidadorCpfCnpjTest {

	private final ValidadorCpfCnpj validador = Guice.createInjector().getInstance(ValidadorCpfCnpj.class);

	private Resultado validar(String valor) {
		return validador.validar(campo("CPF_CNPJ", valor), registro("0150"));
	}

	/**
	 * Each row gives a valid number, then the same number with only its first check digit changed,
	 * then with only its second changed; both errors carry the row's message.
	 */
	@ParameterizedTest
	@CsvSource({ "52998224725, 52998224715, 52998224724, MSG_VALIDA_CPF",
			"11222333000181, 11222333000171, 11222333000182, MSG_VALIDA_CNPJ" })
	void confereOsDoisDigitosVerificadores(String valido, String primeiroErrado, String segundoErrado, String mensagem) {
		assertInstanceOf(Sucesso.class, validar(valido));
		assertEquals(mensagem, erro(validar(primeiroErrado)));
		assertEquals(mensagem, erro(validar(segundoErrado)));
	}

	/**
	 * '' is an empty string and the blank cell is null. An empty value must pass, 12 digits give
	 * MSG_ERRO_TIPO_CAMPO, and a letter among 11 characters gives MSG_VALIDA_CPF.
	 */
	@ParameterizedTest
	@CsvSource({ "'', ", "123456789012, MSG_ERRO_TIPO_CAMPO", "5299822472A, MSG_VALIDA_CPF" })
	void trataCampoVazioTamanhoENaoDigitos(String valor, String mensagem) {
		Resultado resultado = validar(valor);
		assertEquals(mensagem, resultado instanceof Sucesso ? null : erro(resultado));
	}
}
