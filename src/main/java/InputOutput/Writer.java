package InputOutput;

import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JOptionPane;

public class Writer 
{
    /**
     * Grava o texto como esta no arquivo, substituindo o que ele tinha. Um nome sem pasta fica
     * na pasta de onde o programa foi iniciado.
     */
    public void writerString(String texto, String arquivo)
    {
        // Opening the file empties it first, so a failure while writing can leave it empty or
        // partial.
        try (FileWriter escritor = new FileWriter(arquivo))
        {
            escritor.write(texto);
        }
        catch (IOException e)
        {
            // Failures end here, so the caller carries on as if the text was saved.
            JOptionPane.showMessageDialog(null, "Erro na gravação do arquivo " + arquivo + ".\n", "ERRO", JOptionPane.ERROR_MESSAGE);
        }
    }
}
