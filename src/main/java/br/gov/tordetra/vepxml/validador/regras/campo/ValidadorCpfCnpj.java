package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.nucleo.fabricaobjetos.ioc.FabricaObjetosVep;
import br.gov.tordetra.vepxml.validador.resultado.FabricaInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;
import br.gov.tordetra.vepxml.validador.validadores.campo.IValidadorCampoConteudo;
import br.gov.tordetra.vepxml.validador.validadores.campo.IValidadorCampoEstrutura;
import br.gov.tordetra.vepxml.validador.validadores.campo.impl.estrutura.ValidadorCNPJ;
import br.gov.tordetra.vepxml.validador.validadores.campo.impl.estrutura.ValidadorCPF;

import com.google.inject.Inject;

import java.util.Map;

/**
 * Classe responsável por identificar o tipo de validação de documento identificação de pessoa / empresa a ser utilizado
 * 
 */
public class ValidadorCpfCnpj implements IValidadorCampoEstrutura, IValidadorCampoConteudo
{

	/*
	 * Representa a fábrica de objetos responsável por instanciar os objetos a serem injetados
	 */
	@Inject
	protected FabricaObjetosVep fabricaObjetos;

	@Override
	public Resultado validar(Campo campo, Registro registro)
	{

		String niCpfCnpj = campo.getValor();

		// Os campos opcionais dos registros são validados apenas se informados.
		if( Campo.verificaVazio(niCpfCnpj))
		{
			return new Sucesso();
		}
		
		// Length alone picks the validator: 14 characters go to the CNPJ check, 11 to the CPF
		// check, and any other length is a type error. The delegate receives the same campo and
		// registro.
		if (niCpfCnpj.length() == 14)
		{
			return fabricaObjetos.getInstancia(ValidadorCNPJ.class).validar(campo, registro);
		}
		else if (niCpfCnpj.length() == 11)
		{
			return fabricaObjetos.getInstancia(ValidadorCPF.class).validar(campo, registro);
		}
		else
		{
			return FabricaInconsistencia.getSingleton().getErro("MSG_ERRO_TIPO_CAMPO", registro, campo, null);
		}
	}

	@Override
	public void parametrizar(Map<String, Object> parametros)
	{
	}
}
