/*
 * Starts the program by showing the Interface_2 window at screen position 250, 250 with its title.
 */
package gardedex;

public class Main 
{
     public static void main(String[] args) 
     { 
         Interface.Interface_2 obj = new Interface.Interface_2 ();
         obj.setVisible(true);
         obj.setLocation(250, 250);
         obj.setTitle("Programa de Aquisição de Dados v.b1.4");
     }
}
