/*
 * Field rule that treats the field value as a file path, hashes that file with
 * UtilitarioHash.geraHashSHA1 and compares the result with the value of the registro field named
 * by getCampoHash. An empty path or a file that does not exist leaves the computed hash as "", so
 * the check then fails unless the informed hash is also "". getCampoHash, getIdMsg and
 * getInconsistencia are protected, so subclasses may override them to use other fields or
 * messages.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.comum.hash.UtilitarioHash;
import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.resultado.FabricaInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;
import br.gov.tordetra.vepxml.validador.validadores.campo.IValidadorCampoConteudo;
import br.gov.tordetra.vepxml.validador.validadores.registro.ValidadorAbstrato;

import java.io.File;

// Compara o hash SHA-1 do arquivo indicado no campo com o hash informado no registro.
public class RegraValidaHashArquivo extends ValidadorAbstrato implements
IValidadorCampoConteudo {

	@Override
	public Resultado validar(Campo campo, Registro registro) {
		String hashCalculado = "";

		String hashInformado = registro.getCampo(this.getCampoHash()).getValor();
		
		String caminhoArquivo = campo.getValor();
		
		// An empty path skips hashing; a null value would throw here because equals is called on
		// it.
		if (!caminhoArquivo.equals("")) {
			File arq = new File(caminhoArquivo);
			if (arq.exists()) {
				hashCalculado = UtilitarioHash.geraHashSHA1(arq);
			}
		}

		// String.equals is case-sensitive, so the informed hash must match the generated text
		// character for character.
		if (!hashCalculado.equals(hashInformado)) {
			return this.getInconsistencia(campo, registro);
		}

		return new Sucesso();
	}

	protected Resultado getInconsistencia(Campo campo, Registro registro) {
		return FabricaInconsistencia.getSingleton().getErro(this.getIdMsg(), registro, campo, null);
	}

	protected String getCampoCaminho() {
		return "ARQ_RTF";
	}

	protected String getCampoHash() {
		return "HASH_RTF";
	}

	protected String getIdMsg() {
		return "MSG_VALIDA_HASH_ARQUIVO";
	}
}
