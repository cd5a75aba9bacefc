/*
 * Bounding box plus priority, with a hit test against the ellipse inscribed in the box.
 */
package brirora.guitarsolohd;

public class Circulo {

	int x_inicio;
	int y_inicio;
	int ancho;
	int alto;
	int radio;
	int color;
	int prioridad;
	
	Circulo(int x_inicio,int y_inicio,int ancho, int alto, int prioridad)
	{
		//constructor
		this.x_inicio=x_inicio;
		this.y_inicio=y_inicio;
		this.ancho=ancho;
		this.alto=alto;
		this.prioridad=prioridad;
	}
	
	// true if the point lies inside the ellipse inscribed in the bounding box
	public Boolean PuntoDentroCirculo(int x_punto, int y_punto)
	{
		// Each squared offset from the box centre is divided by the squared half-size, since
		// ancho*0.25*ancho equals (ancho/2)^2. For example, with a box at 0,0 sized 100x50, the
		// point (50,25) gives 0 and is inside, while (100,25) gives 1 and is outside.
		float a = (x_punto*1.0f-(x_inicio+(ancho/2.0f)))*(x_punto*1.0f-(x_inicio+(ancho/2.0f)))/((ancho*0.5f*0.5f)*ancho)+(y_punto*1.0f-(y_inicio+(alto/2.0f)))*(y_punto*1.0f-(y_inicio+(alto/2.0f)))/((alto*0.5f*0.5f)*alto);
		
		if (a < 1) return true;
		
		else return false;
	
	
	}
	
	
}
