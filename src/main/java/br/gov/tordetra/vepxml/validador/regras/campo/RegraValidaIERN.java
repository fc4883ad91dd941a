package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIERN extends RegraValidaIEAL {
    /**
“Tamanho fixo de 10 dígitos. Sendo que os dois primeiros dígitos são figurativos
	e fixos: 20. O terceiro ao nono dígitos são os dados provenientes do cadastro
	estadual.

	O decimo dígito é o dígito verificador. O cálculo do dígito verificador é módulo 11 com pesos: 98765432.”

	 */
    @Override
    public boolean valida(String ie) {
	String ie9 = "";
	String ie10 = "";

	if( RegraValidaIEAbstrata.isAplicaZeroEsquerda() ) {
	    ie9 = ie.substring(ie.length()-9);
	    ie10 = ie.substring(ie.length()-10);

	    // The single | runs both readings. The nine-character tail is checked with a leading 0.
	    return validaIE9Digitos(ie9) | validaIE10Digitos(ie10);
	}

	String inicio;
	inicio = "20";
	// A nine-digit input gains a leading 0, so it must start with 020, meaning the original starts
	// with 20.
	if (ie.length() == 9)
	{
	    ie = "0" + ie;
	    inicio = "020";
	}
	return ie.matches("[0-9]*") && ie.length() == 10 &&
	    ie.indexOf(inicio) == 0 &&
	    ie.substring(9).equals(calcularDV(ie));
    }

	public boolean validaIE9Digitos(String ie) {
		ie = "0" + ie;
		String inicio;
		inicio = "020";
		return ie.matches("[0-9]*") && ie.length() == 10
				&& ie.indexOf(inicio) == 0
				&& ie.substring(9).equals(calcularDV(ie));
	}

	public boolean validaIE10Digitos(String ie) {
		String inicio;
		inicio = "20";
		return ie.matches("[0-9]*") && ie.length() == 10
				&& ie.indexOf(inicio) == 0
				&& ie.substring(9).equals(calcularDV(ie));
	}
    @Override
    protected String calcularDV (String ie)
    {
	// Indexes 0-8 get weights 10,9..2. The check digit is at index 9.
	int soma = (ie.charAt(0)-'0') * 10; //regra especifica da IERN, o primeiro digito tem peso 10.
	String pesos="98765432";
	for (int i=0; i<8; i++)
	    soma += (ie.charAt(i+1) - '0') * (pesos.charAt(i) - '0');
	// The sum times 10 goes to the inherited truncar.
	int dv = truncar(soma * 10);
	return dv + "";
    }

}
