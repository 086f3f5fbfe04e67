/*
 * Page collection that holds fixed previous and next pages and loads any other page on demand from
 * a PageSource. Loading uses loop and scale settings copied once, at construction, from the page
 * given to the superclass.
 */
package o;

final class PageLoader
  extends PageBase
  implements PageCollection
{
  private final PageSource source;
  private final LoadedPage previousPage;
  private final LoadedPage nextPage;
  private final boolean loop;
  private final float scale;
  
  protected PageLoader(PageSource paramPageSource, LoadedPage paramLoadedPage1, LoadedPage paramLoadedPage2, LoadedPage paramLoadedPage3)
  {
    super(paramLoadedPage3);
    this.source = paramPageSource;
    // Argument order matters: the second parameter becomes nextPage and the third previousPage.
    this.nextPage = paramLoadedPage1;
    this.previousPage = paramLoadedPage2;
    this.loop = paramLoadedPage3.isLoop();
    this.scale = paramLoadedPage3.getScale();
  }
  
  @Override
  public Page getPreviousPage()
  {
    return this.previousPage;
  }
  
  @Override
  protected Page getPage(int paramInt)
  {
    return loadPage(paramInt);
  }
  
  @Override
  public Page getNextPage()
  {
    return this.nextPage;
  }
  
  protected LoadedPage loadPage(int paramInt)
  {
    // Each call builds a new PageRequest and asks the source again, and the last request argument
    // is always null.
    return this.source.load(new PageRequest(paramInt, this.loop, this.scale, null));
  }
}
