/*
 * Opens a small window with two buttons: one shows the mouse tracker frame sized to the whole
 * screen, the other asks for a folder and processes the saidaXY.txt found in it. Processing reads
 * the lines, splits them into coordinate columns and writes those columns out, in that order, each
 * step feeding the next.
 */
package Interface;

import Processamento.ProcessaDados;
import gardedex.MouseTrackerFrame;

import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;

public class Interface_2 extends JFrame
{
    JButton aquisicao;
    JButton processamento;
    public Interface_2()
    {
        setLayout( new FlowLayout() );
        aquisicao = new JButton( "Aquisição de Dados" );
        aquisicao.addActionListener( event -> abreAquisicao() );
        add( aquisicao );
        processamento = new JButton( "Processar Dados" );
        processamento.addActionListener( event -> processaDados() );
        add( processamento );
        setDefaultCloseOperation( EXIT_ON_CLOSE );
        pack();
    }
    public void abreAquisicao()
    {
        // A tecla R leva o cursor ao centro da tela, entao o painel deve cobrir a tela toda.
        MouseTrackerFrame tracker = new MouseTrackerFrame();
        tracker.setSize( Toolkit.getDefaultToolkit().getScreenSize() );
        tracker.setVisible( true );
    }
    public void processaDados()
    {
        File pasta = new SelecionaArquivo().selecionaArquivo();
        // A null folder ends the action before any file is read or written.
        if( pasta == null )
            return;
        ProcessaDados processa = new ProcessaDados();
        // The file name is fixed; the chosen folder only decides where it is read from.
        String[] linhas = processa.leDados( new File( pasta, "saidaXY.txt" ).getPath() );
        processa.ImprimeCoordenadasSeparadas( processa.separaCoordenadas( linhas ) );
    }
}
