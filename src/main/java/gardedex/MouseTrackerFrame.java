/*
 * A window that records the mouse path over its panel and saves it on key presses. Each mouse move
 * over the panel appends an "x y" line to posicao and increments qtd. Space writes both to
 * saidaXY.txt and NumMovimentos.txt and clears them. R moves the pointer to the screen centre and
 * restarts the record from that point. F asks before closing the window.
 */
package gardedex;

import InputOutput.Writer;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class MouseTrackerFrame extends JFrame implements KeyListener
{
    private JPanel Panel;
    private JLabel statusBar;
    /**
     * Holds one "x y" line per recorded point; it is cleared by space and replaced by the centre
     * point on R.
     */
    private String posicao = new String();
    /**
     * Number of mouse-move events since the last reset; the centre point seeded by R is not
     * counted.
     */
    private int qtd = 0;
    public  MouseTrackerFrame()
    {
        super("Aquisição de Dados com o mouse");
        
        Panel = new JPanel();
        Panel.setBackground( Color.LIGHT_GRAY );
        add( Panel, BorderLayout.CENTER ); // add demonstration panel
        
        statusBar = new JLabel( "Mouse fora do Painel" );
        add( statusBar, BorderLayout.SOUTH ); // add status bar
        
        // A single handler serves both listener interfaces, so entry, exit and movement all share
        // the status bar and the recorded path.
        MouseHandler handler = new MouseHandler(); 
        Panel.addMouseListener( handler );
        Panel.addMouseMotionListener( handler ); 
        addKeyListener(this);
        
    } // fim do construtor MouseTrackerFrame
    public void keyReleased(KeyEvent event)
    {    
    }
    public void keyTyped(KeyEvent event)
    {      
    }
    public void keyPressed(KeyEvent event)
    { 
        switch(event.getKeyCode())
        {
            case KeyEvent.VK_SPACE:
                Writer writer = new Writer();
                writer.writerString(posicao,"saidaXY.txt");
                writer.writerString(String.format("%d",qtd),"NumMovimentos.txt");
                // The path is saved before the state is cleared, so the next recording starts
                // empty.
                posicao = new String();
                qtd = 0;
                JOptionPane.showMessageDialog(null,"\n\nO arquivo SaidaXY.txt foi gerado com sucesso.\nEste foi salvo na pasta onde esta o arquivo executavel.\n\n\nPressione ENTER para continuar.\n\n\n","Arquivo Gerado",JOptionPane.PLAIN_MESSAGE);
                break;   
            case KeyEvent.VK_F:
                if ( JOptionPane.showConfirmDialog( null, "Deseja realmente fechar essa janela?\n\n", 
                        "Fechar", JOptionPane.YES_NO_OPTION ) == JOptionPane.YES_OPTION )
                        dispose();
                break;
            case KeyEvent.VK_R:
                // The centre is half the screen size; on a 1920x1080 screen the pointer goes to
                // 960 540.
                Dimension tela = Toolkit.getDefaultToolkit().getScreenSize();
                try
                {
                     movimentaMouse((int) tela.getWidth()/2, (int) tela.getHeight()/2);
                }
                catch(Exception e)
                {
                       JOptionPane.showMessageDialog(null, "Erro no reset do programa.\nFavor reporte esse erro ao desenvolvedor e informe o Sistema Operacional utilizado.\n", "ERRO", JOptionPane.ERROR_MESSAGE);
                }
                // This seeded point is in screen coordinates, while the lines added later by
                // mouseMoved are relative to the panel.
                posicao = String.format("%d %d\n",(int) tela.getWidth()/2, (int) tela.getHeight()/2);
                qtd = 0;
                break;
        }
    }        
    
    /**
     * Creates a new Robot on every call and passes its AWTException to the caller; the R key
     * handles it by showing an error dialog.
     */
    public void movimentaMouse(int posX,int posY) throws AWTException
    {
        Robot faz = new Robot();
        faz.mouseMove(posX, posY);
    }
    
    private class MouseHandler implements MouseListener, MouseMotionListener
    {  
        
        public void mouseClicked( MouseEvent event ) { }
        public void mousePressed(MouseEvent event) { }
        public void mouseReleased(MouseEvent event) { }
        /**
         * Darkens the panel while the pointer is over it; mouseExited restores the lighter colour.
         */
        public void mouseEntered( MouseEvent event )
        {
            statusBar.setText( String.format( "Mouse: [%d, %d]",
                    event.getX(), event.getY() ) );
            Panel.setBackground( Color.GRAY );
        } // fim do método mouseEntered
            
        public void mouseExited( MouseEvent event )
        {
            statusBar.setText( "Mouse fora do painel" );
            Panel.setBackground( Color.LIGHT_GRAY );
        } 
        public void mouseDragged( MouseEvent event ) { }
        /**
         * Only moves made without a button held are recorded, since mouseDragged does nothing.
         */
        public void mouseMoved( MouseEvent event )
        {
             statusBar.setText( String.format( "Posição do Mouse: [%d, %d]",
                    event.getX(), event.getY() ) );           
             posicao += String.format("%d %d\n", event.getX(),event.getY());
             qtd++;
        }
    } 
}
