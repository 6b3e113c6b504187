/*
 * Opens a Swing chooser limited to folders and returns the chosen folder, or null when the user
 * cancels.
 */
package Interface;

import java.io.File;

import javax.swing.JFileChooser;

public class SelecionaArquivo 
{
    public File selecionaArquivo()
    {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY ); //Seta a opçãod e seleção de apenas pastas
        int selecao = fileChooser.showOpenDialog( null );
        // Only cancel yields null; any other dialog result returns the chooser's current
        // selection.
        if( selecao == JFileChooser.CANCEL_OPTION )
            return null;
        return fileChooser.getSelectedFile();
    }
}
