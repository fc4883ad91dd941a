package br.gov.tordetra.vepxml.validador.regras.campo;

/**
 * Validação da IE do estado do PA.
 * <p>
 * A IE do PA é composta por 9 dígitos e deve começar com 15, 75, 76...79.
 * O dígito verificador é calculado através de aplicação de pesos
 * (9, 8, 7...2) nos 8 primeiros dígitos; a soma é multiplicada por 10
 * e o dígito é o resto da divisão por 11. Resto 10 resulta em dígito zero.
 * </p>
 */
public class RegraValidaIEPA_V2 extends RegraValidaIEAbstrata {

    @Override
    public boolean valida(String ie) {
        if (isAplicaZeroEsquerda()) {
            ie = ie.substring(ie.length() - 9);
        }

        // The length test runs before substring(0, 2), so shorter input returns false instead of
        // throwing.
        return ie.matches("[0-9]*") && ie.length() == 9 &&
                ie.substring(0, 2).matches(getPrefixo()) &&
                ie.substring(8).equals(calcularDV(ie));
    }

    protected String getPrefixo() {
        return "15|75|76|77|78|79";
    }

    protected String calcularDV(String ie) {
        int soma = 0;
        String pesos = "98765432";

        for (int i = 0; i < 8; i++) {
            soma += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
        }

        // Example: 15000000 gives 1*9 + 5*8 = 49; 490 % 11 = 6, so the DV is 6.
        int dv = truncar(soma * 10);

        return dv + "";
    }

    @Override
    protected int truncar(int valor) {
        int dif = valor % 11;
        // Remainder 10 becomes 0, so the check digit is always one character.
        if (dif > 9) {
            return 0;
        }
        return dif;
    }

}
