package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIEMS extends RegraValidaIEAbstrata {
    /**
	Tamanho de 9 dígitos (8 dígitos + 1 DV), sendo os 2 primeiros dígitos: 28
	para contribuintes localizados no Estado de Mato Grosso do Sul e 50 para
	contribuintes do Sr. Produtor Rural.

	Módulo 11. Forma de preenchimento do campo da IE: 28xxxxxx-y ou 50xxxxxx-y.

	Pesos: 9,8,7,6,5,4,3,2.
     */


    @Override
    public boolean valida(String ie) {
	if( RegraValidaIEAbstrata.isAplicaZeroEsquerda() ) {
	    ie = ie.substring(ie.length() - 9);
	}

	// indexOf(...) == 0 means the inscription starts with 28 or 50.
	return ie.matches("[0-9]*") && ie.length() == 9 &&
	    (ie.indexOf("28") == 0 || ie.indexOf("50") == 0) &&
	    ie.substring(8).equals(calcularDV(ie))
	    ;
    }

    protected String calcularDV (String ie)
    {
	int soma=0;
	String pesos="98765432";
	for (int i=0; i<8; i++)
	    soma += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
	// The sum is multiplied by 10 before the remainder. For example, a sum of 100 gives 1000 % 11
	// = 10, which becomes 0.
	int dv = truncar(soma * 10);
	return dv + "";
    }

    @Override
    protected int truncar (int valor)
    {
	// A remainder of 10 yields 0, so the check digit is always 0 to 9.
	int dif = valor % 11;
	if (dif > 9){
		return 0;
	}else{
	  return dif;
	}
    }


	public static void main(String[] args)
	  {
	    RegraValidaIEMS r = new RegraValidaIEMS();
	    System.out.println(r.valida("503395013"));
	  }

}
