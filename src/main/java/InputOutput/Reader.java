package InputOutput;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reading stops at the first failure, and whatever was read before it is dropped.
 */
public class Reader 
{
    /**
     * Devolve as linhas do arquivo de texto, sem os fins de linha. Se o arquivo nao abrir,
     * devolve um vetor vazio e nao mostra nada: quem chama mostra a sua propria mensagem.
     */
    public String[] read(String caminho)
    {
        ArrayList<String> linhas = new ArrayList<String>();
        try (BufferedReader leitor = new BufferedReader(new FileReader(caminho)))
        {
            String linha;
            while ((linha = leitor.readLine()) != null)
                linhas.add(linha);
        }
        catch (IOException e)
        {
            return new String[0];
        }
        // An empty file also gives an empty array, so callers cannot tell it from a file that
        // failed to open.
        return linhas.toArray(new String[0]);
    }
}
