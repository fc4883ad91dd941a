package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.mensagem.MensagensValidador;
import br.gov.tordetra.vepxml.validador.resultado.FabricaInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;
import br.gov.tordetra.vepxml.validador.resultado.Sucesso;
import br.gov.tordetra.vepxml.validador.validadores.campo.IValidadorCampoEstrutura;
import br.gov.tordetra.vepxml.validador.validadores.registro.ValidadorAbstrato;

import java.util.Map;

/**
 * Verifica se a data contém o dia, mes e o ano válido, reperesentado pelo formato DDMMYYYY.
 */
public class ValidadorDataV1 extends ValidadorAbstrato implements IValidadorCampoEstrutura
{
   /**
    * valida sets this and validar reads it right after, so each call to valida overwrites the last
    * result.
    */
   protected boolean isAnoZerado = false;
   
   public Resultado validar(Campo campo, Registro registro)
   {
	   String valorString = campo.getValor();
	   
	   // Não validar o campo opcional quando ele não for preenchido
	   if(Campo.verificaVazio(valorString))
      {
         return new Sucesso();
      }

      if(valida(valorString))
      {
         return new Sucesso();
      }
 
      String erro =  isAnoZerado ? MensagensValidador.getMensagem("MSG_DATA_VALIDA_ANO_ZERADO")
    		  : MensagensValidador.getMensagem("MSG_VALIDA_DATA");
      	return FabricaInconsistencia.getSingleton().getErro(erro, registro, campo, null);
      		
   }

   public boolean valida(String data)
   {
      // Reset first so a zero-year flag never carries over to the next value.
      isAnoZerado = false;
      try
      {
         // The value must be exactly 8 digits, so the parses below cannot fail.
         if (data == null || !data.matches("[0-9]{8}"))
         {
            return false;
         }

         int dia = Integer.parseInt(data.substring(0, 2));
         int mes = Integer.parseInt(data.substring(2, 4));
         int ano = Integer.parseInt(data.substring(4, 8));
         
         int[] qtdDias = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
         
         // verifica ano bissexto
         if (ano % 400 == 0) qtdDias[1] = 29;
         else
         {
            // In leap years February gets 29 days: 2000 and 2024 get 29, and 1900 gets 28.
            if(ano % 4 == 0 && ano % 100 != 0) qtdDias[1] = 29;
         }
         
         // verifica limites
         if ((mes < 1) || (mes > 12)) return false;
         if (ano <= 0){
        	// Caso o ano seja 0, trata esse erro para identificar o tipo de erro da mensagem a ser gerada. 
        	 isAnoZerado = (ano == 0);
        	 return false;}
         // This runs after the month check, so mes - 1 is always a valid index.
         if ((dia < 1) || (dia > qtdDias[mes -1])) return false;
         
         
         return true;
      }
      catch (Exception e)
      {
         return false;
      }
   }

   public void parametrizar(Map<String, Object> parametros)
   {
   }
}
