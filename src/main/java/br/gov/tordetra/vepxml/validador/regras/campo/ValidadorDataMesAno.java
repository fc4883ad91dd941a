/*
 * Checks that a filled field holds a month and year as MMYYYY, and lets empty values pass. A value
 * that is not six characters long or not numeric gives an MSG_VALIDA_DATA_FORMATO_MMAAAA error. A
 * month outside 1..12 or a negative year gives a hand-built Inconsistencia carrying the
 * MSG_VALIDA_DATA text; no other limit applies to the year.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.mensagem.MensagensValidador;
import br.gov.tordetra.vepxml.validador.resultado.EnumTipoInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.FabricaInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Inconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;
import br.gov.tordetra.vepxml.validador.validadores.campo.IValidadorCampoEstrutura;

import java.util.Map;

/**
 * Verifica se a data contém o mes e o ano válido, reperesentado pelo formato MMYYYY.
 */
public class ValidadorDataMesAno implements IValidadorCampoEstrutura
{


   public Resultado validar(Campo campo, Registro registro)
   {

	   if(Campo.verificaVazio(campo.getValor()))
		{
			return new Sucesso();
		}
      String data = campo.getValor();

      if( data.length() != 6)
      {
         return FabricaInconsistencia.getSingleton().getErro("MSG_VALIDA_DATA_FORMATO_MMAAAA", registro, campo, null);
      }

      int mes = 0;
      int ano = 0;
      // Integer.parseInt accepts a leading sign, so "-12024" parses its month as -1. That value is
      // rejected by the range check below rather than by this catch.
      try
      {
         mes = Integer.parseInt(data.substring(0, 2));
         ano = Integer.parseInt(data.substring(2, 6));
      }
      catch(NumberFormatException nfe)
      {
         return FabricaInconsistencia.getSingleton().getErro("MSG_VALIDA_DATA_FORMATO_MMAAAA", registro, campo, null);
      } 
      
      // "132024" fails here because its month is 13, while "012024" passes with month 1 and year
      // 2024.
      if ((mes < 1) || (mes > 12) || (ano < 0))
      {
         // Unlike the other errors, this one is filled field by field from registro and campo,
         // with the message text resolved through MensagensValidador instead of being passed to
         // FabricaInconsistencia as a key.
         Inconsistencia erroData = new Inconsistencia();
         erroData.setTipo(EnumTipoInconsistencia.ERRO);
         erroData.setIdRegistro(registro.getId());
         erroData.setIdentificador(MensagensValidador.getMensagem("MSG_VALIDA_DATA"));
         erroData.setIdentificadorCampo(campo.getID());
         erroData.setNomeRegistro(registro.getMetadadosRegistro().getId());
         erroData.setValorCampo(data);
         erroData.setValorEsperado(null);
         erroData.setValorRegistro(registro.getLinhaLida());
         erroData.setLinhaArquivo(registro.getNumeroLinhaArquivo());  
         
         return erroData;
      }

      return new Sucesso();
   }

   public void parametrizar(Map<String, Object> parametros)
   {
   }
}
