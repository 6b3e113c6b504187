package Interface;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Responde, do event thread, os dialogos modais que o programa abre, para que nenhum teste
 * espere por uma pessoa.
 */
public class Dialogos
{
    /** Mensagens dos JOptionPane respondidos desde o ultimo responde. */
    public static final List<String> mensagens = Collections.synchronizedList(new ArrayList<String>());
    /**
     * There is only ever one timer, so each call replaces the previous answers.
     */
    private static Timer timer;

    /**
     * Daqui em diante cada JOptionPane recebe valor, e cada JFileChooser recebe pasta e aprova,
     * ou cancela quando pasta e null.
     */
    public static void responde(Object valor, File pasta)
    {
        if (timer != null)
            timer.stop();
        // Clearing here keeps the messages from earlier tests out of the list.
        mensagens.clear();
        // A Swing Timer fires on the event thread. A modal dialog keeps that thread handling
        // events, so this still runs while the dialog blocks the code that opened it.
        timer = new Timer(50, e -> {
            for (Window janela : Window.getWindows())
            {
                if (!(janela instanceof JDialog) || !janela.isShowing())
                    continue;
                // JOptionPane and JFileChooser dialogs hold their pane as the first child of the
                // content pane.
                Component dialogo = ((JDialog) janela).getContentPane().getComponent(0);
                if (dialogo instanceof JOptionPane)
                {
                    // The message is recorded before answering, because setValue closes the
                    // dialog.
                    mensagens.add(String.valueOf(((JOptionPane) dialogo).getMessage()));
                    ((JOptionPane) dialogo).setValue(valor);
                }
                else if (dialogo instanceof JFileChooser && pasta == null)
                    ((JFileChooser) dialogo).cancelSelection();
                else if (dialogo instanceof JFileChooser)
                {
                    ((JFileChooser) dialogo).setSelectedFile(pasta);
                    ((JFileChooser) dialogo).approveSelection();
                }
            }
        });
        timer.start();
    }
}
