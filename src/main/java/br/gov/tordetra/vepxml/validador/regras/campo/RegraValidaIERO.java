package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIERO extends RegraValidaIEAbstrata {
    /**
	Tamanho fixo 14 dígitos (13 dígitos + DV).

	Peso composto: 6,5,4,3,2,9,8,7,6,5,4,3,2.

	Módulo 11.

	 */

    @Override
    public boolean valida(String ie) {
	String ie9Digitos = "";
	if( RegraValidaIEAbstrata.isAplicaZeroEsquerda() ) {

	    ie9Digitos = ie.substring(ie.length()-9);

	    // The single | runs both the nine-character and the fourteen-character readings.
	    return validaIE9Digitos(ie9Digitos)
			| (ie.matches("[0-9]*") && ie.length() == 14 &&
		ie.substring(13).equals(calcularDV(ie)));
	}
	return ie.matches("[0-9]*") && ie.length() == 14 &&
	    ie.substring(13).equals(calcularDV(ie));
    }

	public boolean validaIE9Digitos(String ie) {
		// descarta os 3 primeiros digitos e completa com zeros ate 14
		ie = "00000000" + ie.substring(3, 9);
		return ie.matches("[0-9]*") && ie.length() == 14
				&& ie.substring(13).equals(calcularDV(ie));
	}

    private String calcularDV (String ie)
    {
	// Index 0 is counted twice, so with the loop's weight 6 its total weight is 16.
	int soma = (ie.charAt(0)-'0') * 10; //regra especifica da IERO, o primeiro digito soma tambem com peso 10.
	String pesos="6543298765432";
	for (int i=0; i<13; i++)
	    soma += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
	int dv = truncar(soma);
	return dv + "";
    }

    @Override
    protected int truncar (int valor)
    {
	// A dif of 10 becomes 0 and 11 becomes 1.
	int dif = 11 - (valor % 11);
	if (dif > 9)
	    return dif - 10;
	return dif;
    }
}
