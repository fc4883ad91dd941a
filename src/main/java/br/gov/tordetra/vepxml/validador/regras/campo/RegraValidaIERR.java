package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIERR extends RegraValidaIEAL {
    /**
	Tamanho de 9 dígitos (8 dígitos + 1 DV).

	Módulo 9.
	Forma de Cálculo:

	1o Passo: Pesos: multiplicar os 8 primeiros dígitos da inscrição pelos
	respectivos pesos, da esquerda para a direita: 1,2,3,4,5,6,7,8

	2o Passo: Após multiplicação, calcular a soma de todos os resultados
	encontrados, ou seja: (digito 1 x peso 1) + (digito 2 x peso 2) + (digito
	3 x peso 3) + (digito 4 x peso 4) + (digito 5 x peso 5) + (digito 6 x
	peso 6) + (digito 7 x peso 7) + (digito 8 x peso 8)

	3o Passo: Após achar a soma, divida seu resultado por 9.

	4o Passo: O que sobrar na divisão anterior é o dígito testado.

	 */

    @Override
    protected String calcularDV (String ie)
    {
	// Weights 1..8 apply to the first eight digits.
	int soma=0;
	String pesos="12345678";
	for (int i=0; i<8; i++)
	    soma += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
	int dv = truncar(soma);
	return dv + "";
    }

    @Override
    protected int truncar (int valor)
    {
		// Remainder by 9, so the computed digit is always 0 to 8.
		return valor % 9;
    }
}
