/*
 * Flags records whose situation code is 04 or 05 while the model is not 55 or IND_EMIT is not 0.
 * validarRegistro first has parse copy COD_SIT, COD_MOD and IND_EMIT into instance fields, then
 * tests them and returns at most one inconsistency, tied to COD_SIT.
 */
package br.gov.tordetra.vepxml.validador.regras.local;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.mensagem.MensagensValidadorComum;
import br.gov.tordetra.vepxml.validador.resultado.FabricaInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Inconsistencia;
import br.gov.tordetra.vepxml.validador.validadores.registro.IValidadorAoLerRegistro;
import br.gov.tordetra.vepxml.validador.validadores.registro.ValidadorAbstrato;

import java.util.ArrayList;
import java.util.List;

public class RegraValidaSituacaoParaNFe extends ValidadorAbstrato implements IValidadorAoLerRegistro {

	/**
	 * Overwritten by parse on every validarRegistro call, so they only ever hold the most recent
	 * record's values.
	 */
	private String codSit;
	private String codMod;
	private String indEmit;

	public List<Inconsistencia> validarRegistro(Registro registro) {

		List<Inconsistencia> inconsistencias = new ArrayList<Inconsistencia>();

		parse(registro);

		// If any of the three fields is empty, the rule does not apply and an empty list is
		// returned.
		if (Campo.verificaVazio(codSit) || Campo.verificaVazio(codMod) || Campo.verificaVazio(indEmit)) {
			return inconsistencias;
		}

		// Situações 04 e 05 só são aceitas para o modelo 55 com IND_EMIT igual a 0
		if (codSit.equals("04") || codSit.equals("05")) {
			// Example: COD_SIT "05", COD_MOD "65", IND_EMIT "0" adds one inconsistency, while
			// "04", "55", "0" adds none.
			if (!codMod.equals("55") || !indEmit.equals("0"))
				inconsistencias.add(getInconsistencia(registro));
		}

		return inconsistencias;
	}

	private void parse(Registro registro) {
		codSit = registro.getCampo("COD_SIT").getValor();
		codMod = registro.getCampo("COD_MOD").getValor();
		indEmit = registro.getCampo("IND_EMIT").getValor();
	}

	public Inconsistencia getInconsistencia(Registro registro) {
		Campo campo = registro.getCampo("COD_SIT");

		// Passes null as the last argument, so no extra values are supplied for the message.
		return FabricaInconsistencia.getSingleton().getErro(
		    MensagensValidadorComum.MSG_VALIDA_SITUACAO_PARA_NFE.name(), registro, campo, null);
	}

	public String[] getOutrosCamposMsg() {
		return null;
	}

}
