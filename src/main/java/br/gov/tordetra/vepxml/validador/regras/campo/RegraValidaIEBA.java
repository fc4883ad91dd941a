/*
 * Checks a numeric registration string by its check digits: 8-digit input goes through calcularDV,
 * and 9-digit input goes through calculaDigito. The 9-digit path shares the numero field. valida
 * or validaIE9Digitos parse the input into it, verificaDigitoIE9digitos takes its last two digits
 * as digitoPass, and calculaDigito recomputes those two digits from the same field.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

import br.gov.tordetra.comum.excecao.infra.ExcecaoErroNegocioChecked;
import br.gov.tordetra.comum.infra.log.LoggerComponente;

import java.util.logging.Level;

public class RegraValidaIEBA extends RegraValidaIEAbstrata {

	private Integer numero;
	private Integer digitoCalc;
	private Integer digitoPass;
	
	@Override
	public boolean valida(String ie)
	{
		if( RegraValidaIEAbstrata.isAplicaZeroEsquerda() )
		{
	    	   // Input needs at least 9 characters here or substring throws; the 8-digit rule only
	    	   // counts when the character before those 8 is a zero.
	    	   String ie8Digitos = ie.substring(ie.length()-8);
	    	   String ie9Digitos = ie.substring(ie.length()-9);
	    	   return (ie9Digitos.startsWith("0") && validaIE8Digitos(ie8Digitos)) | validaIE9Digitos(ie9Digitos);
		}
	    
		if (ie == null || !ie.matches("[0-9]*")) {
		    return false;
		}
		if (ie.length() == 8) {
	    	try{
		    	int mod = 10;
    			char ch = ie.charAt(0);
		    	// An 8-digit number starting with 6, 7 or 9 uses modulus 11, and any other first
		    	// digit uses modulus 10.
		    	if ((ch == '6') || (ch == '7') || (ch == '9'))
		    	    mod = 11;
				return ie.substring(6).equals(calcularDV(ie, mod));
	    	}catch(Exception e){
	    		return false;
	    	}					
		}
		if (ie.length() == 9) {
	    	try{
				numero = Integer.parseInt(ie);
				return verificaDigitoIE9digitos();
	    	}catch(Exception e){
				return false;
	    	}
		}
		return false;
	}
	
	public boolean validaIE8Digitos(String ie)
	{
	    	try{
		    	int mod = 10;
    			char ch = ie.charAt(0);
		    	if ((ch == '6') || (ch == '7') || (ch == '9'))
		    	    mod = 11;
				return ie.substring(6).equals(calcularDV(ie, mod));
	    	}catch(Exception e){
	    		return false;
	    	}					
	}

	public boolean validaIE9Digitos(String ie)
	{
			try{
				numero = Integer.parseInt(ie);
				return verificaDigitoIE9digitos();
	    	}catch(Exception e){
				return false;
	    	}
	}

	public Boolean verificaDigitoIE9digitos() {
		String strTemp = numero.toString();
		// The last two digits become one integer, so check digits 0 and 7 give 7, which matches
		// calculaDigito's tens-and-units result of 0*10+7.
		digitoPass = Integer.parseInt(strTemp.subSequence(strTemp.length() - 2, strTemp.length()).toString());
		digitoCalc = calculaDigito();
		return digitoCalc.equals(digitoPass);
	}
	
	public Integer calculaDigito(Integer pNumero) {
		//Vamos somente movimentar o ponto decimal do valor passado como parametro. Afim de obtermos o numero com o digito a esquerda
		//Exemplo: 1234 vai virar 123400
		this.numero = (pNumero * 100);
		return calculaDigito();
	}
	

	public Integer calculaDigito() {


		try{
			String strTemp = numero.toString();
			StringBuilder sb = new StringBuilder(strTemp);
			int tamanho = sb.length();
			
			// More than 9 digits is rejected; the loop then inserts zeros up to length 10, so
			// 123456789 becomes 0123456789 with the check digits at indexes 8 and 9.
			if(tamanho > 9) { throw new ExcecaoErroNegocioChecked("Muitos digitos foram passados");}
			for(int x = 0;x <= (9 - tamanho); x++) {
				sb.insert(0, '0');
			}
			strTemp = sb.toString();
			Integer total;
			Integer digitoCalc1;
			Integer digitoCalc2;			
		      
			Integer modulo =10;
		
	        
	        // Index 2 of the padded string is the second digit of a 9-digit number, and a 6, 7 or
	        // 9 there selects modulus 11.
	        if (strTemp.substring(2, 3).equals("9") || strTemp.substring(2, 3).equals("6") || strTemp.substring(2, 3).equals("7"))
	        {
	        	modulo = 11;
	        }
		
	        
	        digitoPass = Integer.parseInt(strTemp.subSequence(8, 10).toString());
	                
	    	total = (Integer.parseInt(strTemp.substring(7, 8)) * 2) +
		  		(Integer.parseInt(strTemp.substring(6, 7)) * 3) +
		  		(Integer.parseInt(strTemp.substring(5, 6)) * 4) +
		  		(Integer.parseInt(strTemp.substring(4, 5)) * 5) +
		  		(Integer.parseInt(strTemp.substring(3, 4)) * 6) +
		  		(Integer.parseInt(strTemp.substring(2, 3)) * 7) +
		  		(Integer.parseInt(strTemp.substring(1, 2)) * 8) +
		  		(Integer.parseInt(strTemp.substring(0, 1)) * 9);
	    	digitoCalc1 = (total % modulo);
	        	
	    	// A remainder of 0, or of 1 under modulus 11, gives digit 0; otherwise the digit is
	    	// modulus minus remainder, e.g. 23 under modulus 10 gives 10 - 3 = 7.
	    	if (!digitoCalc1.equals(0)&&!(digitoCalc1.equals(1) && modulo.equals(11)))
	    	{
	          digitoCalc1 = modulo - digitoCalc1;
	    	}
	        else
	        {
	          digitoCalc1 = 0;
	        }

	    	// This sum also weighs the digit just found by 2, so the units check digit is computed
	    	// first and feeds the tens one.
	    	total = (digitoCalc1 * 2) +
	    		(Integer.parseInt(strTemp.substring(7, 8)) * 3) +
	    		(Integer.parseInt(strTemp.substring(6, 7)) * 4) +
	    		(Integer.parseInt(strTemp.substring(5, 6)) * 5) +
	    		(Integer.parseInt(strTemp.substring(4, 5)) * 6) +
	    		(Integer.parseInt(strTemp.substring(3, 4)) * 7) +
	    		(Integer.parseInt(strTemp.substring(2, 3)) * 8) +
	    		(Integer.parseInt(strTemp.substring(1, 2)) * 9) +
	    		(Integer.parseInt(strTemp.substring(0, 1)) * 2);

	        digitoCalc2 = (total % modulo);
	        	
	    	if (!digitoCalc2.equals(0) && !(digitoCalc2.equals(1) && modulo.equals(11)))
	    	{
	    		digitoCalc2 = modulo - digitoCalc2;
	    	}
	        else
	        {
	        	digitoCalc2 = 0;
	        }

	    	digitoCalc = (digitoCalc2 * 10) + digitoCalc1;


			
			return digitoCalc;
		}catch(Exception e){
			LoggerComponente.getLogger().log(Level.INFO, e.getMessage(), e);
			// -1 never equals a two-digit value parsed from the input, so any exception makes
			// verificaDigitoIE9digitos return false.
			return -1;
		}
	}
	
	
	
    public static String calcularDV (String ie,int mod)
    {
		int soma1=0;
		int soma2=0;
		String pesos="8765432";
		// soma1 weighs digits 0 to 5 by 8 down to 3 and the last digit by 2, while soma2 weighs
		// digits 0 to 5 by 7 down to 2; the result is compared with the input's last two
		// characters.
		for (int i=0; i<6; i++) {
			soma1 += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
			soma2 += (ie.charAt(i) - '0') * (pesos.charAt(i + 1) - '0');
		}
		soma1 += (ie.charAt(7) - '0') * (pesos.charAt(6) - '0');
		int dv1 = truncar(soma1, mod);
		int dv2 = truncar(soma2, mod);
		return dv1 + "" + dv2;
    }

    private static int truncar (int valor,int mod)
    {
		// Modulus minus remainder, with anything above 9 mapped to 0, so remainder 0 under modulus
		// 10, and remainder 0 or 1 under modulus 11, give 0.
		int dif = mod - (valor % mod);
		if (dif > 9){
			return 0;
		}
		return dif;
    }
}
