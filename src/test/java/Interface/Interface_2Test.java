/*
 * Drives Interface_2 through its buttons and the tracker's key and mouse handlers, each on the
 * event thread, while Dialogos answers modal dialogs so no test waits for a person. JUnit builds a
 * fresh window per test method, and fechaJanelas disposes every window afterwards, so the scan for
 * a showing tracker finds only the current one. Results are read back as exact text from files in
 * the working directory.
 */
package Interface;

import static org.junit.Assert.*;

import gardedex.MouseTrackerFrame;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class Interface_2Test
{
    /**
     * Never made visible; the buttons are clicked directly.
     */
    Interface_2 janela = new Interface_2();

    // O teste age pelo event thread, como o usuario: fora dele, um dispose pode nunca voltar.
    @After
    public void fechaJanelas() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }

    static String le(String arquivo) throws Exception
    {
        // Uses the platform charset and keeps line ends, so asserts see a missing final newline.
        return new String(Files.readAllBytes(Paths.get(arquivo)));
    }

    MouseTrackerFrame abreTracker() throws Exception
    {
        // invokeAndWait returns after the click handler has shown the tracker, so the scan below
        // can already find it.
        SwingUtilities.invokeAndWait(janela.aquisicao::doClick);
        for (Window w : Window.getWindows())
            if (w instanceof MouseTrackerFrame && w.isShowing())
                return (MouseTrackerFrame) w;
        throw new AssertionError("o rastreador nao abriu");
    }

    static void tecla(MouseTrackerFrame tracker, int codigo) throws Exception
    {
        // Calls the tracker's keyPressed directly instead of posting the event, so keyboard focus
        // does not matter.
        SwingUtilities.invokeAndWait(() -> tracker.keyPressed(new KeyEvent(tracker, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED)));
    }

    static void move(Component painel, int x, int y) throws Exception
    {
        // Sent to the first content component; x and y are in that panel's coordinates.
        SwingUtilities.invokeAndWait(() -> painel.dispatchEvent(new MouseEvent(painel, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false)));
    }

    @Test
    public void espacoGravaOCaminhoDoPainelERecomeca() throws Exception
    {
        // Any dialog the save raises gets OK, so SPACE never blocks.
        Dialogos.responde(JOptionPane.OK_OPTION, null);
        MouseTrackerFrame tracker = abreTracker();
        assertEquals(Toolkit.getDefaultToolkit().getScreenSize(), tracker.getSize());
        Component painel = tracker.getContentPane().getComponent(0);
        move(painel, 10, 20);
        move(painel, 30, 40);
        tecla(tracker, KeyEvent.VK_SPACE);
        // Two moves give two lines, each "x y" ending in a newline, while the count file holds 2
        // with no newline.
        assertEquals("10 20\n30 40\n", le("saidaXY.txt"));
        assertEquals("2", le("NumMovimentos.txt"));
        move(painel, 50, 60);
        tecla(tracker, KeyEvent.VK_SPACE);
        // After a save the path starts over: only the move since the first SPACE is written,
        // replacing the file.
        assertEquals("50 60\n", le("saidaXY.txt"));
    }

    @Test
    public void rRecomecaDoCentroDaTela() throws Exception
    {
        Dialogos.responde(JOptionPane.OK_OPTION, null);
        MouseTrackerFrame tracker = abreTracker();
        tecla(tracker, KeyEvent.VK_R);
        tecla(tracker, KeyEvent.VK_SPACE);
        Dimension tela = Toolkit.getDefaultToolkit().getScreenSize();
        // Centre by integer division, so a 1920x1080 screen gives "960 540"; only the first point
        // is checked.
        assertTrue(le("saidaXY.txt").startsWith(tela.width / 2 + " " + tela.height / 2 + "\n"));
    }

    @Test
    public void fFechaSoQuandoConfirmado() throws Exception
    {
        MouseTrackerFrame tracker = abreTracker();
        // The answer is set before F so the confirmation gets NO and the frame stays shown; with
        // YES it is disposed, which isDisplayable false shows.
        Dialogos.responde(JOptionPane.NO_OPTION, null);
        tecla(tracker, KeyEvent.VK_F);
        assertTrue(tracker.isShowing());
        Dialogos.responde(JOptionPane.YES_OPTION, null);
        tecla(tracker, KeyEvent.VK_F);
        assertFalse(tracker.isDisplayable());
    }

    @Test
    public void processarGravaAsColunasDaPastaEscolhida() throws Exception
    {
        File pasta = new File("pastaEscolhida");
        pasta.mkdir();
        // Two points, 1 5 and 3 2, so the X column expected is "1\n3", with no newline after the
        // last value.
        Files.write(new File(pasta, "saidaXY.txt").toPath(), "1 5\n3 2\n".getBytes());
        // Removing old output lets the next assertion prove that a cancelled chooser writes
        // nothing.
        Files.deleteIfExists(Paths.get("saidaX.txt"));
        Dialogos.responde(JOptionPane.OK_OPTION, null);
        SwingUtilities.invokeAndWait(janela.processamento::doClick);
        assertFalse(new File("saidaX.txt").exists());
        // Now the chooser approves pastaEscolhida: input comes from there, yet saidaX.txt appears
        // in the working directory.
        Dialogos.responde(JOptionPane.OK_OPTION, pasta);
        SwingUtilities.invokeAndWait(janela.processamento::doClick);
        assertEquals("1\n3", le("saidaX.txt"));
    }
}
