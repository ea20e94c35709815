/*
 * Holds one app entry as a plain bean: a name, a url, an int pic and a string moneyflag, each with
 * a getter and setter.
 */
package juju.crazy.game;

public class AppInfo 
{
	private String name;
	private String url;
	private int pic;
	private String moneyflag;
	
	public String getMoneyflag() 
	{
		return moneyflag;
	}
	public void setMoneyflag(String moneyflag) 
	{
		this.moneyflag = moneyflag;
	}
	
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public int getPic() {
		return pic;
	}
	public void setPic(int pic) {
		this.pic = pic;
	}
}
