/*
 * Base for content rules, giving subclasses a no-op parametrizar and a modulo-11 check digit
 * helper.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.vepxml.validador.validadores.campo.IValidadorCampoConteudo;

import java.util.Map;

/**
 * Classe abstrata para regras de conteudo
 */
public abstract class RegraValidacaoAbstrata implements IValidadorCampoConteudo
{

   /**
    * Returns 11 - valor % 11, with results 10 and 11 mapped to 0; for valor 30, 11 - 8 = 3.
    */
   protected int truncar(int valor)
   {
      int dif = 11 - valor % 11;

      if (dif > 9)
      {
         return 0;
      }
      else
      {
         return dif;
      }
   }

   @Override
   public void parametrizar(Map<String, Object> parametros)
   {
   }
}
