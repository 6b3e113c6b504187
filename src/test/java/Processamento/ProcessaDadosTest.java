/*
 * Checks ProcessaDados without the window: reading a file into lines, splitting lines into
 * columns, parsing lines into int pairs and writing the columns out. Before each test Dialogos
 * answers OK to any message, so error dialogs do not block.
 */
package Processamento;

import static org.junit.Assert.*;

import Interface.Dialogos;

import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class ProcessaDadosTest
{
    static String le(String arquivo) throws Exception
    {
        return new String(Files.readAllBytes(Paths.get(arquivo)));
    }

    @Before
    public void respondeDialogos()
    {
        Dialogos.responde(JOptionPane.OK_OPTION, null);
    }

    @Test
    public void separaAsColunasEInverteY() throws Exception
    {
        // Y is written twice: as read in saidaY_java.txt and inverted in saidaY.txt, where the
        // expected 4, 7, 0 equal 9 minus each of 5, 2, 9, 9 being the largest y here.
        Files.write(Paths.get("saidaXY.txt"), "1 5\n3 2\n4 9\n".getBytes());
        ProcessaDados processa = new ProcessaDados();
        processa.ImprimeCoordenadasSeparadas(processa.separaCoordenadas(processa.leDados("saidaXY.txt")));
        assertEquals("1\n3\n4", le("saidaX.txt"));
        assertEquals("5\n2\n9", le("saidaY_java.txt"));
        assertEquals("4\n7\n0", le("saidaY.txt"));
    }

    @Test
    public void getCoordenadasPedeDoisNumerosPorLinha()
    {
        ProcessaDados processa = new ProcessaDados();
        assertArrayEquals(new int[][] {{10, 20}, {3, 4}}, processa.getCoordenadas(new String[] {"10 20", "3 4"}));
        // A line with one number has no second field, so parsing fails with an index exception,
        // not a format one.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> processa.getCoordenadas(new String[] {"10"}));
    }

    @Test
    public void arquivoAusenteMostraErroESemColunas() throws Exception
    {
        ProcessaDados processa = new ProcessaDados();
        // A missing folder gives an empty array, not an exception.
        String[] linhas = processa.leDados("ausente/saidaXY.txt");
        assertEquals(0, linhas.length);
        String[][] coord = new String[1][];
        // Run on the event thread because the call shows an error dialog, which Dialogos answers
        // and records; the holder array carries the result out of the lambda.
        SwingUtilities.invokeAndWait(() -> coord[0] = processa.separaCoordenadas(linhas));
        assertTrue(Dialogos.mensagens.get(0).startsWith("Erro na abertura do arquivo"));
        // With no lines both columns come back null, not empty strings.
        assertNull(coord[0][0]);
        assertNull(coord[0][1]);
    }
}
