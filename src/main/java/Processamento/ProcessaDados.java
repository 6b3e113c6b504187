/*
 * Reads text lines through Reader and turns lines holding two space-separated integers into
 * coordinate data. getCoordenadas parses each line into an int pair. separaCoordenadas joins the
 * first and second columns into two newline-separated strings. ImprimeCoordenadasSeparadas writes
 * those two strings out, and also writes the Y column flipped against its largest value.
 */
package Processamento;

import InputOutput.Reader;
import InputOutput.Writer;

import javax.swing.JOptionPane;

public class ProcessaDados {
    public String[] leDados(String caminho)
    {
        Reader ler = new Reader();
        return ler.read(caminho);
    }
    public int[][] getCoordenadas(String vetor[])
    {
        String[] aux = new String[2];
        int[][] vet = new int[vetor.length][2];
        for (int i = 0; i < vetor.length; i++) 
        {
            // Each line needs at least two space-separated integers; a non-number makes parseInt
            // throw NumberFormatException, and a line with one field leaves aux[1] out of range.
            aux = vetor[i].split(" ");
            vet[i][0] = Integer.parseInt(aux[0]);
            vet[i][1] = Integer.parseInt(aux[1]);
        }
        return vet;
    }
    public String[] separaCoordenadas(String[] vetor)
    {
        String[] coord = new String[3];
        String [] aux = new String[2];
        try
        {
            coord = vetor[0].split(" ");
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(null, "Erro na abertura do arquivo.\nO saidaXY.txt esta em branco.\nPor conta desse erro outras mesnsagens surgirão.\n", "ERRO", JOptionPane.ERROR_MESSAGE);
        }
        // Starts at 1 because the first line already seeded coord; lines "3 4" and "5 6" give
        // coord[0] "3\n5" and coord[1] "4\n6".
        for (int i = 1; i < vetor.length; i++) 
        {
            aux = vetor[i].split(" ");
            coord[0] += "\n"+ aux[0];
            coord[1] += "\n"+ aux[1];
            
        }
        return coord;
    }
                
    public void ImprimeCoordenadasSeparadas(String[] coord)
    {
        Writer writer = new Writer();
        writer.writerString(coord[0], "saidaX.txt");
        writer.writerString(coord[1], "saidaY_java.txt");
        
        // The Y column expects coord[1] as built by separaCoordenadas, one integer per line.
        String [] aux = coord[1].split("\n");
        int max = Integer.parseInt(aux[0]);
        for (int i = 1; i < aux.length; i++) 
        {
            if(max < Integer.parseInt(aux[i]))
                max = Integer.parseInt(aux[i]);
        }
        // Each Y becomes max minus Y, so Y values 2, 7, 5 (max 7) are written as 5, 0, 2.
        aux[0] = String.format("%d", max - Integer.parseInt(aux[0]));
        for (int i = 1; i < aux.length; i++) 
        {
            aux[0] += "\n"+String.format("%d", max - Integer.parseInt(aux[i]));      
        }
        writer.writerString(aux[0], "saidaY.txt");
    }
}
