/*
 * Runs three rules on one hand-built C100 record and prints each outcome. The fields are built
 * directly, with no file read. ValidadorCpfCnpj comes from a Guice injector, while the other two
 * rules are created with new. The two field rules return one Resultado each. The record rule
 * returns a list, which is folded into one Resultado before printing.
 */
package br.gov.tordetra.vepxml.validador;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.MetadadosCampo;
import br.gov.tordetra.vepxml.nucleo.entidade.MetadadosRegistro;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.regras.campo.RegraValidaIESP;
import br.gov.tordetra.vepxml.validador.regras.campo.ValidadorCpfCnpj;
import br.gov.tordetra.vepxml.validador.regras.local.RegraValidaSituacaoParaNFe;
import br.gov.tordetra.vepxml.validador.resultado.Inconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.util.List;

/**
 * Exemplo de uso: valida um registro C100 com três regras e imprime o resultado de cada uma.
 */
public class ExemploValidacao {

	public static void main(String[] args) {
		// No modules are passed, so Guice builds the requested class through just-in-time
		// bindings.
		Injector injector = Guice.createInjector();

		Campo cnpj = new Campo(new MetadadosCampo("CNPJ", 14), "11222333000181");
		Campo ie = new Campo(new MetadadosCampo("IE", 14), "110042490114");
		Campo codMod = new Campo(new MetadadosCampo("COD_MOD", 2), "55");
		Campo codSit = new Campo(new MetadadosCampo("COD_SIT", 2), "04");
		Campo indEmit = new Campo(new MetadadosCampo("IND_EMIT", 1), "1");
		Registro registro = new Registro(new MetadadosRegistro("C100"), 1, 7,
				"|C100|1|11222333000181|110042490114|55|04|", cnpj, ie, codMod, codSit, indEmit);

		imprime("ValidadorCpfCnpj", injector.getInstance(ValidadorCpfCnpj.class).validar(cnpj, registro));
		imprime("RegraValidaIESP", new RegraValidaIESP().validar(ie, registro));
		List<Inconsistencia> situacao = new RegraValidaSituacaoParaNFe().validarRegistro(registro);
		// Only the first inconsistency is printed; an empty list counts as Sucesso.
		imprime("RegraValidaSituacaoParaNFe", situacao.isEmpty() ? new Sucesso() : situacao.get(0));
	}

	private static void imprime(String regra, Resultado resultado) {
		if (resultado instanceof Inconsistencia erro) {
			System.out.println(regra + ": " + erro.getIdentificador() + " no campo " + erro.getIdentificadorCampo()
					+ ", linha " + erro.getLinhaArquivo());
		} else {
			System.out.println(regra + ": Sucesso");
		}
	}
}
