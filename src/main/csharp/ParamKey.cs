namespace OHMWrapper
{
    // Declared for its proxy, pelmerio.ParamKey; nothing reads its values.
    public enum ParamKey
    {
    }
}
